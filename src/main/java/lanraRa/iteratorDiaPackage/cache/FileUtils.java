/*
 * Gathers static file helpers for an Android app: reading streams, files and assets into strings
 * or bytes, copying and writing files, saving bitmaps, and resolving content URIs to files.
 * Directory helpers build paths under the app's external files directory and create them as a side
 * effect. Readers hand their streams to readStreamAsString, which closes them, and writers release
 * streams through closeQuietly in finally blocks. Open failures are mostly turned into
 * RuntimeException; several helpers ignore read or create errors.
 */
package lanraRa.iteratorDiaPackage.cache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import crypto.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class FileUtils {

    /**
     * Moves the whole input channel, from position 0 for its current size, in one transferTo call;
     * closing the streams is left to the caller.
     */
    public static void copyChannel(FileInputStream fis, FileOutputStream fos) throws IOException {
        FileChannel inChannel = fis.getChannel();
        FileChannel outChannel = fos.getChannel();
        inChannel.transferTo(0, inChannel.size(), outChannel);
    }

    /**
     * True only when the external storage state equals the decoded string exactly.
     */
    public static boolean isExternalStorageAvailable() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 92).equals(Environment.getExternalStorageState());
    }

    /**
     * The path is built from the context returned by Logger.getAppContext(); the mkdirs result is
     * ignored, so the returned File may still not exist.
     */
    public static File getExternalDir(String dir) {
        String path = Logger.getAppContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + dir + File.separator;
        File file = new File(path);
        file.mkdirs();
        return file;
    }

    public static String readFileAsString(String path) {
        InputStream is;
        try {
            is = new FileInputStream(path);
        } catch (Exception e) {
            // Only a failure to open the file is reported here, with the path in the message;
            // reading errors are handled by readStreamAsString.
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeWithSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + path + StringDecoder.decodeWithSeedInMiddle(new byte[]{}, (byte) 92, new byte[]{}));
        }
        return readStreamAsString(is);
    }

    /**
     * Goes through getExternalDirPath, so the directory is created first; an existing file is left
     * untouched and a creation failure is ignored.
     */
    public static File createFileInDir(String dir, String fileName) {
        File temp = new File(getExternalDirPath(dir), fileName);
        try {
            temp.createNewFile();
        } catch (IOException e) {}
        return temp;
    }

    public static void copyFile(File srcFile, File dstFile) {
        // A missing source or null destination returns silently without copying.
        if (srcFile == null || !srcFile.exists()) return;
        if (dstFile == null) return;

        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            if (!dstFile.exists()) {
                dstFile.createNewFile();
            }
            fis = new FileInputStream(srcFile);
            // FileOutputStream truncates an existing destination, so its old content is replaced.
            fos = new FileOutputStream(dstFile);

            copyChannel(fis, fos);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getClass().getName(), e);
        } finally {
            FileUtils.closeQuietly(fis, fos);
        }
    }

    /**
     * Same flow as readFileAsString, but opens the named file from the app's assets.
     */
    public static String readAssetAsString(Context context, String name) {
        InputStream is;
        try {
            is = context.getResources().getAssets().open(name);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + StringDecoder.decodeWithSeedInMiddle(new byte[]{}, (byte) 92, new byte[]{}) + name + StringDecoder.decodeWithSeedInMiddle(new byte[]{}, (byte) 92, new byte[]{}));
        }
        return readStreamAsString(is);
    }

    /**
     * Returns null for a null stream; the stream is not closed here.
     */
    public static final byte[] readAllBytes(InputStream inputStream) {
        if (inputStream == null) return null;

        final ByteArrayOutputStream bufOut = new ByteArrayOutputStream();
        final int bufferSize = 100;
        try {
            final byte[] buffer = new byte[bufferSize];

            int len = 0;
            // Reads in 100-byte chunks until read returns 0 or -1, so 250 bytes arrive as 100, 100
            // and 50.
            while ((len = inputStream.read(buffer, 0, bufferSize)) > 0) {
                bufOut.write(buffer, 0, len);
            }
        } catch (IOException e) {
        }
        return bufOut.toByteArray();
    }

    // Line breaks are dropped; on a read error the text read so far is returned.
    public static String readStreamAsString(InputStream inputStream) {
        if (inputStream == null) return null;

        String str = null;
        StringBuilder builder = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            builder = new StringBuilder();
            String line;
            // Each line is appended without its terminator, so the input "a\nb" becomes "ab".
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            str = (builder != null ? builder.toString() : null);
        } catch (Exception ignore) {
        } finally {
            // The stream is always closed here, even when reading fails.
            FileUtils.closeQuietly(inputStream);
        }
        return (str != null ? str : (builder != null ? builder.toString() : null));
    }

    public static boolean saveBitmapAsPng(Bitmap bitmap, String path) {
        if (bitmap == null) return false;

        boolean result = false;
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(path), 8192);
            // The quality value of 70 is ignored for PNG, which is lossless; false is returned
            // when the file cannot be opened or compression fails.
            result = bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
        } catch (FileNotFoundException e) {
        } finally {
            FileUtils.closeQuietly(bos);
        }
        return result;
    }

    // Writes only when the target file does not exist yet.
    public static void writeBytesToFile(byte[] bytes, String path, String fileName) {
        // The directories are created even when the file already exists and nothing is written.
        new File(path).mkdirs();
        File f = new File(path, fileName);
        InputStream is = new ByteArrayInputStream(bytes);
        if (!f.exists()) {
            OutputStream out = null;
            try {
                f.createNewFile();

                out = new FileOutputStream(f);

                byte buf[] = new byte[1024];
                int len;
                // Copies in 1024-byte blocks, so 2500 bytes are written as 1024, 1024 and 452.
                while (-1 != (len = is.read(buf))) {
                    out.write(buf, 0, len);
                }
                out.flush();
            } catch (Exception e) {
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                FileUtils.closeQuietly(is, out);
            }
        }
    }

    /**
     * Skips null entries; an IOException from close is rethrown as RuntimeException, so any later
     * entries are not closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) return;
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                }
            }
        }
    }

    @SuppressLint("NewApi")
    public static File getFileFromUri(Activity context, Uri contentUri) {
        // Below Honeycomb the activity-managed query is used; from Honeycomb on, a CursorLoader is
        // run synchronously on the calling thread.
        if (DeviceCheck.getSdkVersion() < Build.VERSION_CODES.HONEYCOMB) {
            String[] proj = {};
            Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException if the decoded column is
            // missing; only the first row is read.
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeWithSeedFirst((byte) 92, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        } else {
            String[] proj = {};
            CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
            Cursor cursor = loader.loadInBackground();
            int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decodeWithSeedFirst((byte) 92, new byte[]{}, new byte[]{}));
            cursor.moveToFirst();
            return new File(cursor.getString(column_index));
        }
    }

    /**
     * Calls getExternalDir, so the directory is created as a side effect.
     */
    public static String getExternalDirPath(String dir) {
        return getExternalDir(dir).getAbsolutePath();
    }
}
