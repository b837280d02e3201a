/*
 * Application subclass that on start decides whether it is running in the app's main process by
 * matching the package name against the name of the process with its own pid. In that process it
 * stores a static context and initialises softwareInterpreter. It then asks softwareInterpreter
 * for a status string. If the string differs from a fixed expected value, initApp sets up
 * ServiceManager, Tenjin tracking and an activity lifecycle logger, plus Analytics in the main
 * process only. Otherwise the object is just marked initialized. onActivityAttached is a separate
 * entry point that hands an activity to ServiceManager and TenjinTracker.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.liBus.ServiceManager;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.TenjinTracker;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.util.Iterator;
import java.util.List;

public class MainApplication extends MultiDexApplication {
    /**
     * Within this class it is assigned only in onCreate, and only in the main process.
     */
    private static Context appContext;
    private final String tag = StringDecoder.decodeKeyMiddle(
            new byte[]{},
            (byte) 23,
            new byte[]{});
    final String className = MainApplication.class.getName();
    public static Activity currentActivity;
    /**
     * Despite its name, it holds whether this is the app's main process. It is set in onCreate and
     * gates Analytics calls and softwareInterpreter.init.
     */
    boolean debuggable = false;

    /**
     * Set to true only by onCreate's else branch. initApp resets it to false, and nothing shown
     * here sets it back.
     */
    private boolean initialized = false;

    /**
     * Catches Throwable, so even an Error from ServiceManager is logged rather than aborting
     * startup. In the main process the failure is also sent through Analytics.
     */
    private void initTracking() {

        try {
            ServiceManager.getInstance().onNetworkChanged(this, debuggable);
        } catch (Throwable e) {
            {
                Logger.logFatal(
                        className,
                        StringDecoder.decodeKeyFirst(
                                (byte) 23,
                                new byte[]{},
                                new byte[]{}) + e.getMessage());
            }
            if (debuggable) {
                Analytics.getInstance().sendTrackedEvent(
                        getApplicationContext(),
                        StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 23,
                                new byte[]{}),
                        StringDecoder.decodeKeyFirst(
                                (byte) 23,
                                new byte[]{},
                                new byte[]{}) + e.getMessage());
            }
        }

        // Sits outside the try, so it runs even after a ServiceManager failure, and its own
        // exceptions propagate into initApp and onCreate.
        TenjinTracker.setup(this, debuggable);
    }

    /**
     * Walks the running app processes and returns the name of the one whose pid equals this
     * process's pid. If none matches it returns "", which can never equal a package name, so the
     * caller treats the process as not the main one.
     */
    private String getProcessName(Context context) {
        String processName = "";
        ActivityManager am = (ActivityManager)
                context.getApplicationContext().getSystemService(StringDecoder.decodeKeyMiddle(
                        new byte[]{},
                        (byte) 23,
                        new byte[]{}));
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();

        int pid = android.os.Process.myPid();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo
                    info = (ActivityManager.RunningAppProcessInfo) (i.next());
            {
                // Logs every process examined, not just the match.
                Logger.logInfo(
                        className,
                        StringDecoder.decodeKeyLast(
                                new byte[]{},
                                new byte[]{},
                                (byte) 23) + info.processName);
            }
            // Returns on the first pid match; pids are unique among running processes, so later
            // entries need no check.
            if (info.pid == pid) {
                processName = info.processName;
                return processName;
            }
        }
        return processName;
    }

    private void reserved() {

    }

    /**
     * True only when onCreate skipped initApp.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Both calls share one try, so if ServiceManager.onContextReady throws, TenjinTracker.onCreate
     * is skipped for that activity. Any Throwable is logged and not rethrown.
     */
    public void onActivityAttached(Activity activity) {

        try {
            ServiceManager.getInstance().onContextReady(this, activity);
            TenjinTracker.onCreate(activity, this, debuggable);
        } catch (Throwable e) {
            {
                Logger.logError(
                        className,
                        StringDecoder.decodeKeyLast(
                                new byte[]{},
                                new byte[]{},
                                (byte) 23) + e.getMessage());
            }
            if (debuggable) {

                Analytics.getInstance().sendTrackedEvent(
                        getApplicationContext(),
                        StringDecoder.decodeKeyMiddle(
                                new byte[]{},
                                (byte) 23,
                                new byte[]{}),
                        StringDecoder.decodeKeyFirst(
                                (byte) 23,
                                new byte[]{},
                                new byte[]{}) + e.getLocalizedMessage());
            }
        }

    }

    /**
     * The order matters: Analytics is initialised before any tracked event is sent. Tracking is
     * set up before lifecycle callbacks are registered, so the logger only sees activities after
     * services exist.
     */
    public void initApp() {
        initialized = false;

        if (debuggable) {
            {
                Logger.logInfo(
                        className,
                        StringDecoder.decodeKeyLast(
                                new byte[]{},
                                new byte[]{},
                                (byte) 23));
            }
            Analytics.getInstance().initialize(getApplicationContext());
        }

        reserved();
        initTracking();

        // Registered in every process that reaches initApp, not only the main one.
        registerActivityLifecycleCallbacks(
                new ActivityLifecycleLogger(this));


        if (debuggable) {
            Analytics.getInstance().sendTrackedEvent(getApplicationContext(),
                    StringDecoder.decodeKeyLast(
                            new byte[]{},
                            new byte[]{},
                            (byte) 23),
                    StringDecoder.decodeKeyMiddle(
                            new byte[]{},
                            (byte) 23,
                            new byte[]{}));
        }
    }

    /**
     * Runs once per process. The main-process check must come before anything it gates, because
     * later steps read the flag.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        {
            Logger.logInfo(
                    className,
                    StringDecoder.decodeKeyMiddle(
                            new byte[]{},
                            (byte) 23,
                            new byte[]{}) + toString());
        }

        // True only in the app's main process
        debuggable = getPackageName().equals(getProcessName(getApplicationContext()));
        if (debuggable) {
            appContext = this;
            // Only in the main process. In other processes softwareInterpreter is not initialised
            // by this class before overheadExceptionEscape is called.
            softwareInterpreter.init(this);

        }

        String appealError = softwareInterpreter.overheadExceptionEscape(
                StringDecoder.decodeKeyFirst(
                        (byte) 23,
                        new byte[]{},
                        new byte[]{}), this);
        // equals is called on the constant, so a null result is treated as a mismatch and runs
        // initApp rather than throwing.
        if (!StringDecoder.decodeKeyMiddle(
                new byte[]{},
                (byte) 23,
                new byte[]{}).equals(appealError)) {
            initApp();
        } else {
            // This path performs no tracking, analytics or lifecycle setup; it only records the
            // flag and logs.
            initialized = true;
            {
                Logger.logInfo(
                        className,
                        StringDecoder.decodeKeyLast(
                                new byte[]{},
                                new byte[]{},
                                (byte) 23));
            }
        }

    }
}
