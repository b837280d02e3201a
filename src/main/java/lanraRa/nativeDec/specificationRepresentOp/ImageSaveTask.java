/*
 * Runnable that inserts the image at a file path into the device media store, titled with the name
 * from softwareInterpreter.enBitmap. It then broadcasts an intent whose URI is a fixed prefix
 * joined to that path, and shows a message through AdController. If getting the name or inserting
 * the image throws, it logs the error, shows a message and returns without broadcasting.
 */
package lanraRa.nativeDec.specificationRepresentOp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

class ImageSaveTask implements Runnable {
    final String filePath;
    final Activity activity;

    ImageSaveTask(Activity activityRef, String filePathRef) {
        activity = activityRef;
        filePath = filePathRef;
    }

    @Override
    public void run() {
        String bitmapName;

        try {
            bitmapName = softwareInterpreter.enBitmap();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), filePath, bitmapName, null);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decodeByteFirst((byte)-17, new byte[]{}, new byte[]{}), e.getMessage());
            AdController.showMessage(StringDecoder.decodeByteLast(new byte[]{}, new byte[]{}, (byte)-17));
            return;
        }
        // Reached only after a successful insert, so the broadcast always refers to a file that
        // was just added.
        activity.sendBroadcast(new Intent(
                StringDecoder.decodeByteMiddle(new byte[]{}, (byte)-17, new byte[]{}),
                Uri.parse(StringDecoder.decodeByteFirst((byte)-17, new byte[]{}, new byte[]{}) + filePath)));
        AdController.showMessage(StringDecoder.decodeByteFirst((byte)-17, new byte[]{}, new byte[]{}));
    }
}
