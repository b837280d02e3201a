/*
 * Runnable that starts the activity named by a package and class pair, using the application
 * context of AdController's activity. It builds an intent with an action and a category from
 * StringDecoder, adds FLAG_ACTIVITY_NEW_TASK and sets the explicit component. Any exception is
 * caught and logged, including a missing target activity or a null activity.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class LaunchActivityTask implements Runnable {
    final String packageName;
    final String className;

    LaunchActivityTask(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public void run() {
        try {
            Logger.logError(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)45), StringDecoder.decodeByteMiddle(new byte[]{}, (byte)45, new byte[]{}));
            Context appContext = AdController.getActivity().getApplicationContext();
            Intent intent = new Intent(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)45));
            intent.addCategory(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)45));
            // Needed because the start goes through an application context rather than an
            // activity, and that requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName name = new ComponentName(packageName, className);
            intent.setComponent(name);
            appContext.startActivity(intent);
        } catch(Exception ee) {
            Logger.logError(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)45), ee.getMessage());
        }
    }
}
