/*
 * Logs each activity lifecycle transition and, when the application is debuggable, reports it to
 * the Analytics singleton. All seven callbacks log the activity's local class name, a decoded
 * string and the activity itself under the application's className tag. Creation and destruction
 * also push and remove the activity in the shared ActivityStackManager singleton, and creation
 * hands the activity to softwareInterpreter.applyTracking. In the debuggable case every callback
 * calls trackEventWithContext, and resume, pause, start and stop also mark page boundaries keyed
 * by the same class name.
 */
package lanraRa.nativeDec.specificationRepresentOp.directoryText;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.activity.ActivityStackManager;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    /**
     * Set once in the constructor; supplies the log tag (className), the debuggable switch and the
     * application context passed to Analytics.
     */
    final MainApplication application;

    ActivityLifecycleLogger(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decrypt(new byte[]{}, (byte) 0xF0, new byte[]{}) + activity);
        // Pairs with removeActivity in onActivityDestroyed, so the stack manager sees each
        // activity added on creation and removed on destruction.
        ActivityStackManager.getInstance().pushActivity(activity);
        softwareInterpreter.applyTracking(activity);

        // Analytics reporting happens only when debuggable is true; logging and stack bookkeeping
        // above run either way.
        if (application.debuggable) {
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decrypt(new byte[]{}, (byte) 0xF0, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decode((byte) 0xF0, new byte[]{}, new byte[]{}) + activity);
        ActivityStackManager.getInstance().removeActivity(activity);
        // FLAG_KEEP_SCREEN_ON is a per-window flag; clearing it here drops any keep-screen-on
        // request left on the destroyed activity's window.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (application.debuggable) {
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode((byte) 0xF0, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.decrypt(new byte[]{}, (byte) 0xF0, new byte[]{}) + activity);
        if (application.debuggable) {
            // onPageEnd here pairs with onPageStart in onActivityResumed, both keyed by
            // getLocalClassName(), so each resume/pause span is bracketed for the same page name.
            Analytics.getInstance().onPageEnd(activity.getLocalClassName());
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode((byte) 0xF0, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0xF0) + activity);
        if (application.debuggable) {
            // currentActivity is a static field shared through MainApplication and is only updated
            // in the debuggable case; otherwise it keeps whatever value it already held.
            MainApplication.currentActivity = activity;

            Analytics.getInstance().onPageStart(activity.getLocalClassName());
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode((byte) 0xF0, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0xF0) + activity);
        if (application.debuggable) {
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode((byte) 0xF0, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0xF0) + activity);
        if (application.debuggable) {
            // onPageShown on start pairs with onTaskFinished in onActivityStopped, bracketing the
            // span during which the activity is started.
            Analytics.getInstance().onPageShown(activity.getLocalClassName());
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.decode((byte) 0xF0, new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Logger.logInfo(application.className, activity.getLocalClassName() + StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0xF0) + activity);
        if (application.debuggable) {
            Analytics.getInstance().onTaskFinished(activity.getLocalClassName());
            Analytics.getInstance().trackEventWithContext(application.getApplicationContext(), activity.getLocalClassName(), StringDecoder.deobfuscate(new byte[]{}, new byte[]{}, (byte) 0xF0));
        }
    }
}
