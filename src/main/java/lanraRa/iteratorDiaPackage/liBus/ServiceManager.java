package lanraRa.iteratorDiaPackage.liBus;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

// Keeps what the application hands over at its start: the application, whether it runs in its
// main process, and the first activity that it attaches.
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private Application application;
    private boolean mainProcess;
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onNetworkChanged(Application application, boolean mainProcess) {
        this.application = application;
        this.mainProcess = mainProcess;
    }

    public synchronized void onContextReady(Application application, Activity activity) {
        this.application = application;
        this.activity = new WeakReference<>(activity);
    }
}
