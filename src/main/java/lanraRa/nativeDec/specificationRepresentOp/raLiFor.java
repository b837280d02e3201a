/*
 * Static entry points that build and show an AlertDialog with an optional text input. Most of them
 * post a task to the UI thread of AdController's current activity. The static fields are state
 * shared with those tasks and the click listeners: the lazily made builder, the selected index and
 * the input view. Choices flow back through reportSelection, which posts a ReferRunnable carrying
 * the index and id.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class raLiFor {
    /**
     * Set to false once the builder has been made. While it is false, initDialogBuilder returns
     * without replacing dialogBuilder.
     */
    static boolean firstCall = true;
    static AlertDialog.Builder dialogBuilder;
    /**
     * Read by PositiveClickListener when the positive button is pressed.
     */
    static int selectedIndex = 0;
    static View inputView;

    /**
     * Like the other activity-based entry points, this does nothing when no activity is available.
     */
    public static void businessDis(final String type) {
        final Activity activity = AdController.getActivity();
        if (null != activity) {
            activity.runOnUiThread(new SetTitleTask(type));
        }
    }

    public static void opeDerivedIterator(final String s)
    {
        final Activity activity = AdController.getActivity();
        if(null == activity) {
            return;
        }
        activity.runOnUiThread(new SetMessageTask(s));
    }

    /**
     * Entry point for package tasks that need the builder; it goes through the one-time
     * initializer.
     */
    static void ensureDialog()
    {
        initDialogBuilder();
    }

    public static void operatorInfrastructure(final String s)
    {
        final Activity activity = AdController.getActivity();
        if(null == activity) {
            return;
        }
        activity.runOnUiThread(new SetItemsTask(s));
    }

    public static void bestStandardPart(final String paramString)
    {
        final Activity activity = AdController.getActivity();
        if(null == activity) {
            return;
        }
        activity.runOnUiThread(new DialogSetupTask(paramString));
    }

    public static void signalCon(final String paramString)
    {
        final Activity activity = AdController.getActivity();
        if(null == activity) {
            return;
        }
        activity.runOnUiThread(new SetPositiveButtonTask(paramString));
    }

    public static void priIllOrdinary()
    {
        final Activity activity = AdController.getActivity();
        if(null == activity) {
            return;
        }
        activity.runOnUiThread(new ShowDialogTask());
    }

    @SuppressLint("NamingConventionWarning")
    static native void referLa(int buttonId, int viewId);
    /**
     * Posts through AdController.postToUi rather than an activity, so it has no null-activity
     * check.
     */
    public static void guardCom(int resId) {
        AdController.postToUi(new SetFieldTask(resId));
    }

    private static void ensureInputView() {
        final Activity activity = AdController.getActivity();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(new CreateInputFieldTask());
    }

    /**
     * When no input view exists, its creation is queued first. runOnUiThread either runs tasks at
     * once on the UI thread or queues them in order from other threads, so the text is always set
     * after the field exists.
     */
    public static void buildCombo(final String name) {
        final Activity activity = AdController.getActivity();
        if (null == activity) {
            return;
        }
        if (null == inputView) {
            ensureInputView();
        }
        activity.runOnUiThread(new SetInputTextTask(name));
    }

    /**
     * Only true forces a fresh input view: the old reference is dropped and a new one is queued.
     * False does nothing.
     */
    public static void commQuality(boolean flag) {
        if (true == flag) {
            Logger.logWarn(raLiFor.class.getName(), StringDecoder.decodeByteFirst((byte)-96, new byte[]{}, new byte[]{}) + flag);
            inputView = null;
            ensureInputView();
        }
    }

    /**
     * Returns an empty string when there is no input view. Otherwise it treats the view as an
     * EditText and reads its current text.
     */
    public static String expoGeResolution() {
        String text = "";
        if (null != inputView) {
            text = ((EditText) inputView).getText().toString();
            Logger.logWarn(raLiFor.class.getName(), StringDecoder.decodeByteFirst((byte)-96, new byte[]{}, new byte[]{}) + text);
        }
        return text;
    }

    /**
     * Logs the values, then posts the result to the UI thread, so a button listener calling this
     * returns before the result is handled.
     */
    static void reportSelection(int listSelectedIndex, int editTextId) {
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decodeByteMiddle(new byte[]{}, (byte)-96, new byte[]{}) + String.valueOf(listSelectedIndex) + StringDecoder.decodeByteMiddle(new byte[]{}, (byte)-96, new byte[]{}) + String.valueOf(editTextId));
        AdController.postToUi(new ReferRunnable(listSelectedIndex, editTextId));
    }

    /**
     * Makes a non-cancelable builder from the current activity on the first call only. Later calls
     * keep that builder even if the activity has since changed.
     */
    private static void initDialogBuilder()
    {
        if(!firstCall) {
            return;
        }
        Logger.logWarn(raLiFor.class.getName(), StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)-96));
        dialogBuilder = new AlertDialog.Builder(AdController.getActivity());
        firstCall = false;
        dialogBuilder.setCancelable(false);
    }
}
