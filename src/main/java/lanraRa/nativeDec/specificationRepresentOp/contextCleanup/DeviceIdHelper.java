/*
 * Resolves one device identifier and keeps it in several places. getDeviceId(Context) tries, in
 * order, a salted file on external storage (read by readStoredFile and checked by verifyStoredId),
 * a string in a ConfigStore preference store, values from PrefValueStore or ResourceHelper, and
 * finally a random UUID. Whichever source wins is copied back into the other stores, so later
 * calls find it at an earlier step. The no-argument getDeviceId memoizes the result in
 * cachedProperty, and buildFileSuffix memoizes the file name in cachedKey. writeIdToExternal
 * builds its directory from AdController.pathSuffix, which getDeviceId(Context) assigns before it
 * makes any write. The MAC and UUID helpers are separate utilities that getDeviceId(Context) does
 * not call.
 */
package lanraRa.nativeDec.specificationRepresentOp.contextCleanup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;
import lanraRa.iteratorDiaPackage.cache.CryptoUtils;
import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.PrefValueStore;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import lanraRa.nativeDec.specificationRepresentOp.ResourceHelper;

import crypto.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceIdHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79);
    /**
     * Prepended to the id before hashing in both writeIdToExternal and verifyStoredId; changing it
     * makes every file written earlier fail verification.
     */
    private static final String SALT = StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{});
    /**
     * Memoized result of getDeviceId(); null or empty both count as unresolved, so an empty result
     * is computed again on the next call.
     */
    private static String cachedProperty = null;
    /**
     * Shared by the reader and the writer of the external file, so both use the same file name.
     */
    private static String cachedKey = null;

    /**
     * The write is dropped without notice when ConfigStore returns no store for that name; ctx is
     * not used.
     */
    private static void putToStore(Context ctx, String storeName, String key, String value) {
        SharedPrefsWrapper sp = ConfigStore.getStore(storeName);
        if (sp == null) return;
        sp.putString(key, value);
    }

    /**
     * Goes through putToStore, so nothing is saved when the named store is missing.
     */
    public static void saveToPrefs(Context context, String uuid) {
        putToStore(context, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79), uuid);
    }

    public static String getImei(Context context) {
        return PrefValueStore.loadCachedValue(context);
    }

    public static String getStoredValue(Context context) {
        return PrefValueStore.fetchValue(context);
    }


    public static String getLogContext(Context context) {
        return ResourceHelper.logContext(context);
    }


    /**
     * Reads the file at the external storage root plus saveRealPath and returns only the id part,
     * and only if its digest checks out. An I/O failure is logged and leaves the content empty, so
     * callers get an empty string instead of an exception.
     */
    public static String readStoredFile(String saveRealPath, Context context) {
        StringBuffer fileContent = new StringBuffer();
        try {
            Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}));
            // This check only selects a log message; the condition below is what decides whether
            // the file is read.
            if (hasStoragePermission(context)) {
                Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79));
            } else {
                Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}));
            }
            // The file is read only when the storage state equals the expected string and read
            // permission is granted; otherwise the result stays empty.
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}))
                    && hasStoragePermission(context)) {
                File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + saveRealPath);
                if (file.exists()) {
                    FileInputStream inputStream = new FileInputStream(file);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    // Lines are joined without separators; writeIdToExternal writes the id,
                    // separator and digest as a single line, so nothing is lost.
                    while ((line = reader.readLine()) != null)
                        fileContent.append(line);
                    inputStream.close();
                } else {
                    Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79));
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }

        String content = fileContent.toString();
        // Empty content skips verification, which would return empty in any case.
        if (!TextUtils.isEmpty(content)) {
            content = verifyStoredId(content);
        }
        Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}) + content);
        return content;
    }

    /**
     * Returns false for a null context; otherwise returns true only when ContextCompat reports the
     * named permission as granted.
     */
    public static boolean hasStoragePermission(Context context) {
        if (context == null) {
            Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}));
            return false;
        }

        boolean isExternalStorageReadable = false;
        int readResult = ContextCompat.checkSelfPermission(context, StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}));
        if (readResult == PackageManager.PERMISSION_GRANTED) {
            isExternalStorageReadable = true;
        }

        return isExternalStorageReadable;
    }

    /**
     * Memoized entry point that uses softwareInterpreter.getAppContext(); with no context it
     * returns an empty string and caches nothing, so a later call can try again.
     */
    public static String getDeviceId() {
        if (cachedProperty != null && !cachedProperty.isEmpty()) {
            return cachedProperty;
        }
        Context context = softwareInterpreter.getAppContext();
        if (context == null) {
            Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}));
            return "";
        }
        // An empty result is stored here but still fails the check above, so the lookup runs again
        // next time.
        cachedProperty = getDeviceId(context);
        return cachedProperty;
    }

    // File name derived from the package name hash, cached after the first call
    private static String buildFileSuffix(Context context) {
        if (cachedKey != null && !cachedKey.isEmpty()) {
            return cachedKey;
        }
        String packageName = context.getPackageName();
        String raw = StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79);
        // The hash is upper-cased and its first 16 characters become part of the name, so
        // hashString must return at least 16 characters or substring throws.
        String hashed = CryptoUtils.hashString(raw).toUpperCase();
        cachedKey = StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}) + hashed.substring(0, 16);
        return cachedKey;
    }

    // Resolves the id from external storage, then the preference store, then device values, else a random one
    public static String getDeviceId(Context context) {
        Logger.logInfo(TAG, StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}));
        String serial = "";
        String imei;
        String filePath;

        try {
            // Assigned first because writeIdToExternal, called later in this method, builds its
            // directory from this same field.
            AdController.pathSuffix = File.separator + softwareInterpreter.iteratorPostEn();
            filePath = AdController.pathSuffix + buildFileSuffix(context);
            imei = readStoredFile(filePath, context);
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            // A failure while building the path or reading the file returns the empty serial
            // before any other source is tried.
            return serial;
        }

        try {
            Logger.logInfo(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}) + imei);
            // A verified external id is also copied into the preference store.
            if (!TextUtils.isEmpty(imei)) {
                DeviceIdHelper.saveToPrefs(context, imei);
                return imei;
            }
            // Second source is the preference store; a hit is written back to external storage so
            // the file exists on the next run.
            imei = getStoredDeviceId(context);
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79) + imei);
            if (!TextUtils.isEmpty(imei)) {
                writeIdToExternal(imei, context);
                return imei;
            }

            // The third source depends on a value from
            // softwareInterpreter.overheadExceptionEscape. One branch takes PrefValueStore's value
            // with a substring removed; the other hashes ResourceHelper's log context unless that
            // context equals a fixed string, in which case serial stays empty.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79)
                    .equals(softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{})))) {
                serial = getStoredValue(context).replace(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79), "");
            } else if (!StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}).equals(getLogContext(context))) {
                serial = CryptoUtils.hashString(getLogContext(context));
            }

        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            // An exception here returns the preference-store result, which may be null or empty.
            return imei;
        }

        try {
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79) + serial);
            // A derived serial is saved to both the preference store and the external file.
            if (!TextUtils.isEmpty(serial)) {
                DeviceIdHelper.saveToPrefs(context, serial);
                writeIdToExternal(serial, context);
                return serial;
            }

            // Last resort is a random UUID with a pattern removed, saved to both stores so later
            // calls return the same value.
            serial = generateRandomId(context);
            DeviceIdHelper.saveToPrefs(context, serial);
            writeIdToExternal(serial, context);
            return serial;

        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            return serial;
        }
    }

    /**
     * Returns the MAC from WifiManager's connection info, or empty when any step in the chain
     * throws, including a null service.
     */
    public static String getWifiMacAddress(Context context) {
        String mac = "";
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79));
            WifiInfo info = wifi.getConnectionInfo();
            mac = info.getMacAddress();
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
            mac = "";
        }

        return mac;
    }

    /**
     * Maps both an empty result and a result equal to a fixed string to empty; an exception is
     * logged and the value read so far is returned.
     */
    public static String getWlanMac(Context context) {
        String wlanMac = "";
        try {
            wlanMac = getWlanMacFromInterfaces();
            if (!TextUtils.isEmpty(wlanMac)) {
                if (wlanMac.equals(StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{})))
                    return "";
            } else {
                return "";
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
        return wlanMac;
    }

    /**
     * Walks every network interface that has a hardware address, formats each byte with a format
     * string, and keeps the address of the interface whose name matches a fixed string. If several
     * match, the last one wins; with no match the result is empty.
     */
    public static String getWlanMacFromInterfaces() throws SocketException {
        String netAddress = "";
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        while (interfaces.hasMoreElements()) {
            NetworkInterface netWork = interfaces.nextElement();
            byte[] addr = netWork.getHardwareAddress();
            if (addr == null || addr.length == 0)
                continue;

            StringBuilder buffer = new StringBuilder();
            for (byte b : addr) {
                buffer.append(String.format(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}), b));
            }

            // Drop the trailing separator
            if (buffer.length() > 0) {
                // Assumes the format string appends one separator character after each byte.
                buffer.deleteCharAt(buffer.length() - 1);
            }

            String mac = buffer.toString();
            String name = netWork.getName();
            if (name.equals(StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{}))) {
                netAddress = mac;
            }
        }

        return netAddress;
    }

    /**
     * Builds a UUID from two hashes. The high half comes from the WLAN MAC, or from a
     * concatenation of Build fields when the MAC is empty; the low half comes from a Build field
     * read by reflection.
     */
    public static String buildDeviceUuid(Context context) {
        String mac = getWlanMac(context);
        if (TextUtils.isEmpty(mac)) {
            StringBuilder buffer = new StringBuilder();
            buffer.append(Build.BOARD);
            buffer.append(Build.BRAND);
            buffer.append(Build.CPU_ABI);
            buffer.append(Build.DEVICE);
            buffer.append(Build.DISPLAY);
            buffer.append(Build.HOST);
            buffer.append(Build.ID);
            buffer.append(Build.MANUFACTURER);
            buffer.append(Build.MODEL);
            buffer.append(Build.PRODUCT);
            buffer.append(Build.TAGS);
            buffer.append(Build.TYPE);
            buffer.append(Build.USER);
            mac = buffer.toString();
        }

        String serial = "";
        try {
            serial = Build.class.getField(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{})).get(null).toString();
            // Each int hash is sign-extended to long, so each half carries only 32 bits of
            // variation; for example, a hash of -1 becomes 0xFFFFFFFFFFFFFFFF.
            UUID uuid = new UUID((long) mac.hashCode(), (long) serial.hashCode());
            return uuid.toString();
        } catch (Exception e) {
            // When the reflective read fails, a fixed string supplies the low half, so the UUID
            // then depends only on the MAC or the Build text.
            serial = StringDecoder.decodeKeyFirst((byte) -0x79, new byte[]{}, new byte[]{});
            UUID uuid = new UUID((long) mac.hashCode(), (long) serial.hashCode());
            return uuid.toString();
        }
    }

    private static String generateRandomId(Context context) {
        String uuid = generateUuid(context);
        // replaceAll treats the decoded string as a regular expression and removes every match.
        return uuid.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79), "");
    }

    /**
     * Returns null when the store or the key is missing; getDeviceId treats null and empty the
     * same way through TextUtils.isEmpty.
     */
    public static String getStoredDeviceId(Context context) {
        return readFile(context, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79));
    }

    private static String readFile(Context context, String fileName, String key) {
        SharedPrefsWrapper sp = ConfigStore.getStore(fileName);
        if (sp == null) return null;
        return sp.getString(key, null);
    }

    public static String getBuildSerial(Context context) {
        return ResourceHelper.getEmptyLabel(context);
    }


    // Writes the id together with its salted digest to external storage
    public static void writeIdToExternal(String id, Context context) {
        // The stored line is the id, a separator, then the hash of SALT plus the id;
        // verifyStoredId splits on the same separator and recomputes the hash.
        String hash = CryptoUtils.hashString(SALT + id);
        String value = id + StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79) + hash;

        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x79, new byte[]{}))
                    && hasStoragePermission(context)) {
                File dir = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + AdController.pathSuffix);
                if (!dir.exists()) {
                    // The mkdirs result is ignored; if the directory is still missing,
                    // FileOutputStream throws and the error is logged.
                    dir.mkdirs();
                }
                String filePath = dir.getCanonicalPath() + buildFileSuffix(context);
                // Replaces any earlier file at this path.
                FileOutputStream os = new FileOutputStream(filePath);
                os.write(value.getBytes());
                os.close();
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    // Returns the id only if the stored digest matches, otherwise an empty string
    private static String verifyStoredId(String encoded) {
        if (encoded.contains(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79))) {
            String[] arr = encoded.split(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79));
            // split takes a regular expression and the text must yield exactly two parts, so an id
            // that itself contains the separator fails verification and yields empty.
            if (arr.length == 2) {
                String id = arr[0];
                String cached = arr[1];
                String calculated = CryptoUtils.hashString(SALT + id);
                if (calculated.equals(cached)) {
                    return id;
                }
            }
        }
        return "";
    }

    public static String generateUuid(Context context) {
        // A null context is only logged; the UUID is random either way.
        if (context == null) {
            Logger.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) -0x79));
        }

        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

}
