/*
 * Hosts the app's main screen. Each lifecycle callback is passed on to logging, analytics, a
 * session tracker and the exportLifetimeModifier and microHierScro helpers. Most callbacks first
 * check TaskScheduler.isQueueEmpty(). When the queue is empty the work runs at once; otherwise a
 * task object wrapping this activity is handed to the scheduler instead. onCreate queues the
 * startup tasks through startDelayedInit. The Back key opens ExitDialog. onDestroy tears down the
 * helpers and then kills the app's processes, its own last.
 */
package lanraRa.iteratorDiaPackage.banGamGett;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import lanraRa.immLoadPref.micFormal.instantiatedDeclarationNetwork;
import lanraRa.immLoadPref.overflowImportPixel.serializationReProject;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.maintainImmediate.exportLifetimeModifier;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.MainApplication;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.TenjinTracker;
import lanraRa.nativeDec.specificationRepresentOp.scheduler.TaskScheduler;

import crypto.StringDecoder;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

import app.ads.banner.AbstractAdLoader;

import java.util.List;

public class AppShellActivity extends breaForwardingInfi {

    private static final String TAG = StringDecoder.decodeByteFirst((byte) 50, new byte[]{},
            new byte[]{});

    /**
     * This class only reads this flag. While it is true, onRestart skips both the error notice and
     * the state refresh.
     */
    boolean reloadPending = false;
    /**
     * Set in onStop and cleared in onRestart, so it is true only while the activity is stopped.
     */
    boolean isStopped = false;

    /**
     * The stop path onStop runs when the scheduler queue is empty: it pauses all
     * exportLifetimeModifier work and forwards onStop to microHierScro. It is package-private, so
     * other classes in this package can also call it.
     */
    final void stopBackgroundTasks() {
        Logger.logInfo(TAG, StringDecoder.decodeByteFirst((byte) 50, new byte[]{},
                new byte[]{}));
        exportLifetimeModifier.pauseAll();
        microHierScro.onStop();
    }

    /**
     * Restarts exportLifetimeModifier with the activity DeviceHelper reports. Any exception is
     * logged by its message and swallowed, so a failed restart cannot crash onRestart.
     */
    final void refreshState() {
        try {
            Logger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{}, (byte) 50));
            exportLifetimeModifier.startWithContext(DeviceHelper.getActivity());
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    /**
     * Kills each process that getRunningAppProcesses lists except the current one, then the
     * current process. Any exception in the lookup or loop is ignored, including a
     * NullPointerException from a null list, so the final self-kill still runs.
     */
    private void killProcesses() {
        try {
            ActivityManager activityManager = (ActivityManager) getSystemService(StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 50, new byte[]{}));
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : runningAppProcessInfos) {
                // The own pid is skipped here because killing it would end the loop before the
                // remaining processes are handled.
                if (info.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        } catch (Exception ignored) {
        }

        // Finally, kill self
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of Back is consumed. It sends an analytics event, logs a warning and
        // shows the exit dialog, and returning true keeps the superclass from seeing that event.
        // Every other key and action goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Analytics.getInstance().sendTrackedEvent(getApplicationContext(), TAG, StringDecoder.decodeByteMiddle(new byte[]{},
                    (byte) 50, new byte[]{}));
            Logger.logWarn(TAG, StringDecoder.decodeByteMiddle(new byte[]{},
                    (byte) 50, new byte[]{}));
            ExitDialog.getInstance().showExitDialog(this);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sets up debug tools through initSdk, checks Play services via microHierScro and records the
     * current time as the ad loader's start time. Nothing in this class calls it.
     */
    protected void onPreInit() {
        Logger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) 50));
        initSdk();
        microHierScro.checkPlayServices(this);
        AbstractAdLoader.setStartTime(System.currentTimeMillis());
    }

    /**
     * Protected, so a subclass can replace the SDK setup that onPreInit runs.
     */
    protected void initSdk() {
        instantiatedDeclarationNetwork.initDebugTools(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // microHierScro gets first claim on every activity result; the superclass sees the result
        // only when that call returns false.
        if (!microHierScro.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.logInfo(TAG, StringDecoder.decodeByteFirst((byte) 50, new byte[]{},
                new byte[]{}));
        super.onCreate(savedInstanceState);

        Analytics.getInstance().sendTrackedEvent(getApplicationContext(), StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) 50), StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) 50));

        // Throwable is caught, so even an Error from starting the tracker session is only logged
        // and onCreate continues.
        try {
            TenjinTracker.startSession(this);
        } catch (Throwable t) {
            Logger.logError(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 50, new byte[]{}) + t.getMessage());
        }

        serializationReProject.onActivityAvailable(this);

        getWindow().setBackgroundDrawableResource(android.R.color.black);

        DeviceHelper.setCallback(new PreferenceWriter());

        // Runs after the tracker, callback and window setup above, so the queued startup tasks
        // start with these already in place.
        startDelayedInit();

        Logger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) 50));
    }

    @Override
    protected void onDestroy() {
        Logger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) 50));
        // The order matters. The helpers are activated and disposed before killProcesses, because
        // the final self-kill ends the process and nothing after it would run.
        super.onDestroy();
        exportLifetimeModifier.activate();
        microHierScro.dispose();
        killProcesses();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, a later getIntent would still return the intent that first launched
        // the activity rather than this newer one.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[]{},
                new byte[]{}, (byte) 50));
        // With an empty queue, all exportLifetimeModifier work stops at once; otherwise the stop
        // is deferred to a LifetimeExportTask enqueued with 1010 and false.
        if(TaskScheduler.isQueueEmpty()) {
            Logger.logInfo(TAG, StringDecoder.decodeByteMiddle(new byte[]{},
                    (byte) 50, new byte[]{}));
            exportLifetimeModifier.stopAll();
        } else{
            Logger.logInfo(TAG, StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte) 50));
            TaskScheduler.enqueue(new LifetimeExportTask(this), 1010, false);
        }
        // Stop lifecycle tracker first
        try { TenjinTracker.onStop(this); } catch (Throwable t) {
            Logger.logError(TAG, StringDecoder.decodeByteFirst((byte) 50, new byte[]{}, new byte[]{}) + t.getMessage());
        }
        // Each call has its own try, so a failure in the tracker stop still lets restoreReference
        // run, and neither failure can break onPause.
        try { serializationReProject.restoreReference(false); } catch (Throwable t) {
            Logger.logError(TAG, StringDecoder.decodeByteFirst((byte) 50, new byte[]{}, new byte[]{}) + t.getMessage());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.logWarn(TAG, StringDecoder.decodeByteMiddle(new byte[]{},
                (byte) 50, new byte[]{}));
        isStopped = false;
        // Unless a reload is pending, it sends an error notice through serializationReProject. It
        // then refreshes state now, or enqueues a ShutdownTask with 45 when the scheduler still
        // holds work.
        if (!reloadPending) {

            serializationReProject.notifyError(StringDecoder.decodeByteLast(new byte[]{},
                    new byte[]{}, (byte) 50), null);
            if(TaskScheduler.isQueueEmpty()) {
                refreshState();
            }else{
                TaskScheduler.enqueue(new ShutdownTask(this), 45, false, true);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.logInfo(TAG, StringDecoder.decodeByteFirst((byte) 50, new byte[]{},
                new byte[]{}));
        // Same empty-queue check as onPause: resume everything now, or defer it to a LifecycleTask
        // enqueued with 80.
        if(TaskScheduler.isQueueEmpty()) {
            exportLifetimeModifier.resumeAll();
        }else{
            TaskScheduler.enqueue(new LifecycleTask(this), 80, false, true);

        }
        try { TenjinTracker.onStart(this); } catch (Throwable t) {
            Logger.logError(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 50, new byte[]{}) + t.getMessage());
        }
        try { serializationReProject.onForeground(); } catch (Throwable t) {
            Logger.logError(TAG, StringDecoder.decodeByteMiddle(new byte[]{}, (byte) 50, new byte[]{}) + t.getMessage());
        }
    }

    @Override
    protected void onStart() {
        Logger.logInfo(TAG, StringDecoder.decodeByteMiddle(new byte[]{},
                (byte) 50, new byte[]{}));
        super.onStart();
        // Starts exportLifetimeModifier and microHierScro directly only when nothing is queued;
        // otherwise a RefreshTask enqueued with 60 takes over.
        if(TaskScheduler.isQueueEmpty()) {
            exportLifetimeModifier.startAll();
            microHierScro.onStart();
        }else {
            TaskScheduler.enqueue(new RefreshTask(this), 60, false, true);
        }
    }

    @Override
    protected void onStop() {
        Logger.logInfo(TAG, StringDecoder.decodeByteFirst((byte) 50, new byte[]{},
                new byte[]{}));
        super.onStop();
        // Set before the ReloadRunnable is posted, so that runnable, which runs about 200 ms later
        // on this thread's looper, already sees the activity as stopped.
        isStopped = true;
        new Handler().postDelayed(new ReloadRunnable(this), 200);
        // The stop work runs now on an empty queue, or through a ConnectTask enqueued with 2000.
        if(TaskScheduler.isQueueEmpty()) {
            stopBackgroundTasks();
        }else {
            TaskScheduler.enqueue(new ConnectTask(this), 2000, false);
        }
    }

    /**
     * Schedules the delayed initialization tasks.
     */
    public void startDelayedInit() {
        // The ShutdownTask is posted with 1 and the StartupTask is enqueued with 40, true, true.
        // The scheduler instance is started only after both are handed over.
        TaskScheduler.post(new ShutdownTask(this), 1);
        TaskScheduler.enqueue(new StartupTask(this), 40, true, true);
        TaskScheduler.getInstance().start();
    }

    /** Hands this activity to the application's services */
    void startServices() {
        ((MainApplication) getApplication()).onActivityAttached(this);
    }
}
