/*
 * Static file helpers. readFile returns a whole file as a String, using a charset named at
 * runtime, or null if the file is missing or any exception occurs, with the exception logged under
 * tag. makeDirs creates a directory path, including parents, when it does not exist.
 */
package referenceProject.manRobu.illinoisEqu;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {
    private static String tag = StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) -73);

    public static String readFile(String filePath) {
        File file = new File(filePath);
        // A missing file returns null without logging anything; only read failures are logged.
        if (!file.exists())
            return null;
        try {
            FileInputStream input = new FileInputStream(file);
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            input.close();
            return new String(bytes, StringDecoder.decodeStringByteMid(new byte[]{}, (byte) -73, new byte[]{}));
        } catch (Exception ex) {
            Logger.logError(tag, ex.getMessage());
            return null;
        }
    }

    public static void makeDirs(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

}
