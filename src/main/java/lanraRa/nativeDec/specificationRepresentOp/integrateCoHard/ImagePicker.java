/*
 * Handles results from gallery, camera and document pickers and turns each into a file path.
 * Gallery paths come straight from an intent extra and go to the native opaHandInterpreter. Camera
 * and document results go to onPathResult. Document URIs are resolved to paths through
 * getPathFromIntent and queryDataColumn, which read a column through the content resolver of
 * AdController's activity. Camera results depend on pendingPath being set before the camera
 * activity returns. Separate helpers create empty files for the media scanner and shrink or
 * re-encode images with BitmapFactory.
 */
package lanraRa.nativeDec.specificationRepresentOp.integrateCoHard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

import crypto.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class ImagePicker {
    public static final int REQUEST_CODE_GALLERY = 3011;
    public static final int REQUEST_CODE_CAMERA = 10110;
    public static final int REQUEST_CODE_DOCUMENT = 20110;

    /**
     * Path the camera result is read from; it must be assigned before onActivityResult receives
     * REQUEST_CODE_CAMERA, because that case reads nothing from the intent.
     */
    public static String pendingPath = "";
    /**
     * Appended to every path passed to createFileIfMissing.
     */
    public static final String fileSuffix = AdController.pathSuffix + StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{});

    /**
     * Last gallery path, set to an empty string when the intent carries no such extra.
     */
    public static String selectedPath = "";
    private static int defaultSize = 100;
    private static int defaultQuality = 100;
    public static Uri pickedUri;
    private static final String TAG = "createBina";

    private static String getPathFromUri(Intent data) {
        Uri uri = data.getData();

        Logger.logError(TAG, StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}) + uri.getPath());
        // A null selection makes queryDataColumn read the first row the URI returns; a null URI
        // throws here before any query.
        return queryDataColumn(uri, null);
    }

    public static void createFileIfMissing(Context context, String path) {
        File imageFile = new File(path + fileSuffix);

        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
                // Only a newly created file is scanned, so the media store learns of it; an
                // existing file is left untouched, and creation or scan errors are only logged.
                new MediaScanner(context, imageFile);
            } catch (Exception ex) {
                Logger.logError(TAG, ex.getMessage());
            }
        }
    }

    /**
     * Returns an empty string, not null, when the cursor is null or empty or when the query
     * throws; getColumnIndex returns -1 for a missing column, and getString(-1) then throws into
     * the catch.
     */
    private static String queryDataColumn(Uri uri, String selection) {
        Context context = AdController.getActivity();
        String path = "";

        try {
            Cursor c = context.getContentResolver().query(uri, null, selection, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}));
                    path = c.getString(columnIndex);
                }

                c.close();
            }
        } catch (Exception ex) {
            Logger.logError(TAG, ex.getMessage());
        }
        return path;
    }

    // Implemented in native code.
    public static native void opaHandInterpreter(String imagePath);

    public static void onSizeChanged(int w, int h) {

    }

    /**
     * Dispatches on requestCode; unknown codes and results other than RESULT_OK only log, and any
     * exception is logged instead of reaching the caller.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context context = AdController.getActivity();
        try {
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}) + resultCode);
            switch (requestCode) {
                case REQUEST_CODE_GALLERY:
                    if (resultCode == Activity.RESULT_OK) {
                        selectedPath = data.getStringExtra(StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}));

                        Logger.logError(TAG, selectedPath);

                        try {
                            // With no extra, selectedPath is null here and new File throws, so the
                            // scan is skipped and the null check below still runs.
                            File imageFile = new File(selectedPath);
                            new MediaScanner(context, imageFile);
                        } catch (Exception ex) {
                            Logger.logError(TAG, ex.getMessage());
                        }

                        if (selectedPath == null) {
                            selectedPath = "";
                        }

                        // The native side always receives a non-null string.
                        opaHandInterpreter(selectedPath);
                    }
                    break;

                case REQUEST_CODE_CAMERA:
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            Logger.logError(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -30) + pendingPath);
                            // true marks the path as coming from the camera; the document case
                            // passes false.
                            onPathResult(pendingPath, true);
                        } catch (Exception ex) {
                            Logger.logError(TAG, ex.getMessage());
                        }
                    }
                    break;

                case REQUEST_CODE_DOCUMENT:
                    Logger.logInfo(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -30));
                    if (resultCode == Activity.RESULT_OK) {
                        // May be null when the URI matches none of the handled authorities or
                        // schemes, and that null is passed on unchanged.
                        String path = getPathFromIntent(data);
                        Logger.logError(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -30) + path);
                        onPathResult(path, false);
                    }
                    break;
            }
        } catch (Exception ex) {
            Logger.logError(TAG, ex.getMessage());
        }
    }

    public static void onPathResult(String imagePath, boolean isCamera) {
    }

    public static void onActivityCreated(Activity actvt, Bundle bndl) {

    }

    public static void onResume() {

    }

    public static void onUriResult(Uri tempUri) {

    }

    @TargetApi(19)
    private static String getPathFromIntent(Intent data) {
        Context context = AdController.getActivity();
        Uri uri = data.getData();
        Logger.logError(TAG, StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}) + uri.toString());
        String path = null;
        // Document URIs are matched by authority; other URIs fall through to the scheme checks
        // further down.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}).equals(uri.getAuthority())) {
                // Takes the second piece of the split document id; an id without the separator
                // throws ArrayIndexOutOfBoundsException, which onActivityResult catches.
                String id = docId.split(StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}))[1];
                String selection = StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}) + id;

                path = queryDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);

            } else if (StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}).equals(uri.getAuthority())) {

                // Long.valueOf throws NumberFormatException for a non-numeric document id, and
                // that exception reaches onActivityResult's catch.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{})), Long.valueOf(docId));

                path = queryDataColumn(contentUri, null);
            }
        } else if (StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            path = queryDataColumn(uri, null);

        } else if (StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // The URI path is returned as-is, with no content resolver query.
            path = uri.getPath();
        }
        return path;
    }

    public static void adjustFontSize(int w, int h) {
    }

    /**
     * Overwrites the file at imagePath with a JPEG at desiredQuality, decoded at reduced size; an
     * undecodable file leaves it unchanged.
     */
    public static void compressImage(String imagePath, int desiredQuality) {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bmpFactoryOptions);

        int widthRatio = bmpFactoryOptions.outWidth;
        int heightRatio = bmpFactoryOptions.outHeight;

        int SCALE = 1;
        // The divisor is a tenth of the longer side: 800x600 gives SCALE 80 and inSampleSize 81,
        // which the decoder rounds down to the power of two 64. Square images match neither
        // branch, keep SCALE 1 and get inSampleSize 2.
        if (widthRatio > heightRatio && widthRatio > 10.0f) {
            SCALE = (int) ((float) widthRatio / 10.0f);
        } else if (widthRatio < heightRatio && heightRatio > 10.0f) {
            SCALE = (int) ((float) heightRatio / 10.0f);
        }

        bmpFactoryOptions.inSampleSize = SCALE + 1;
        bmpFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bmpFactoryOptions.inPurgeable = true;
        bmpFactoryOptions.inInputShareable = true;
        bmpFactoryOptions.inJustDecodeBounds = false;

        Bitmap temp = BitmapFactory.decodeFile(imagePath, bmpFactoryOptions);
        if (temp == null) {
            return; // no image to compress
        }

        // The whole JPEG is built in memory before the file is opened, because opening it for
        // writing truncates the original.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        temp.compress(Bitmap.CompressFormat.JPEG, desiredQuality, baos);
        try {

            FileOutputStream fos = new FileOutputStream(new File(imagePath));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception ex) {
            Logger.logError(TAG, ex.getMessage());
        }
    }

    /**
     * Returns null when decoding fails or throws.
     */
    public static Bitmap decodeSampledBitmap
            (String imagePath, int requiredWidth, int requiredHeight) {

        try {
            // First decode Bitmap with inJustDecodeBounds=true to check Dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(imagePath, options);

            int height = options.outHeight;
            int width = options.outWidth;


            float heightRatio = 0;
            float widthRatio = 0;

            // Calculate ratios of height and width to requested height and width
            if (height > requiredHeight || width > requiredWidth) {
                widthRatio = (float) width / requiredWidth;
                heightRatio = (float) height / requiredHeight;

                Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}) + width);
                Logger.logError(TAG, StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}) + height);

                Logger.logError(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}, (byte) -30) + requiredWidth);
                Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}) + requiredHeight);
            }

            // Use the larger of the two ratios as inSampleSize value.
            options.inJustDecodeBounds = false;
            float aspectRatio = Math.max(widthRatio, heightRatio);
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}) + widthRatio);
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) -30, new byte[]{}) + heightRatio);

            // Truncates the larger ratio: a 4000x3000 image with a 1000x1000 request gives ratios
            // 4.0 and 3.0, so inSampleSize 4.
            options.inSampleSize = (int) aspectRatio;

            Logger.logError(TAG, StringDecoder.unscramble((byte) -30, new byte[]{}, new byte[]{}) + aspectRatio);

            WeakReference<Bitmap> bitmapReference = new WeakReference<Bitmap>(BitmapFactory.decodeFile(imagePath, options));
            return bitmapReference.get();
        } catch (Exception ex) {
            Logger.logError(TAG, ex.getMessage());
        }
        return null;
    }
}
