/*
 * Keeps one DeviceInfo in static state, persisting it as a text file under the app's external
 * files directory. init must run first: it stores the Activity as the context that writeFile and
 * readFile use, then builds the record with loadInfo. loadInfo reads the file, splits it into
 * entries and fills fields by matching marker substrings. It then uses a one-shot first-run flag
 * from a preferences store and the app's current version code to assign new ids, bump counters and
 * save through saveInfo and writeFile. getInfo hands out the record built by the last init.
 */
package lanraRa.nativeDec.specificationRepresentOp.deviceinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.SharedPrefsWrapper;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

/**
 * 设备信息存储
 */
public class DeviceInfoStore {
    private static final String TAG = "";
    /**
     * Set only by init, so getInfo returns null until init has run.
     */
    private static DeviceInfo info;
    /**
     * The Activity given to init. Before init this is null, and the getExternalFilesDir calls
     * throw into the catch blocks that log and give up.
     */
    private static Context context;

    public static void writeFile(String info) {
        try {
            // Nothing is written when the storage state differs from the StringDecoder value, and
            // that case logs nothing.
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}))) {
                File savePath = context.getExternalFilesDir(null);
                if (!savePath.exists()) {
                    boolean isSuccess = savePath.mkdirs();
                    if (isSuccess) {
                        Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{}));
                    }else{
                        Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{}));
                    }
                }else{
                    Logger.logError(TAG, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{}));
                }
                // FileOutputStream without append mode truncates the file, so each save replaces
                // the whole stored text.
                FileOutputStream fos = new FileOutputStream(savePath.getCanonicalPath() + File.separator + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89));
                // getBytes uses the platform default charset, as does the InputStreamReader in
                // readFile, so both sides agree.
                fos.write(info.getBytes());
                fos.close();
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }
    }

    public static String readFile() {
        // Lines are appended without their separators, so a multi-line file comes back as one
        // string. The result is empty when the storage check fails, the file is absent or reading
        // throws.
        StringBuffer stringBuffer = new StringBuffer();
        try {
            String state = Environment.getExternalStorageState();
            if (state.equals(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}))) {
                File savePath = context.getExternalFilesDir(null);
                File file = new File(savePath, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89));
                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                    String line = "";
                    while ((line = br.readLine()) != null) {
                        stringBuffer.append(line);
                    }
                    fis.close();
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }

        return stringBuffer.toString();
    }

    /**
     * Checks if the app has been launched for the first time.
     */
    public static boolean consumeFirstRunFlag() {
        // Returns true at most once per stored flag. A missing or true flag is read as true and at
        // once stored as false, so later calls return false. A null store or an exception before
        // the read leaves false.
        boolean result = false;
        try {

            final SharedPrefsWrapper prefs = ConfigStore.getStore(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{}));
            if (prefs != null) {
                result = prefs.getBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89), true);
            } else {
                result = false;
            }
            // result can only be true when prefs was non-null, so this putBoolean never runs on a
            // null store.
            if (result) {
                prefs.putBoolean(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89), false);
            }
        } catch (Exception e) {
            Logger.logError(TAG, e.getMessage());
        }

        return result;
    }

    public static void init(Activity act, Bundle savedInstanceState) {
        // savedInstanceState is ignored. The context must be set before loadInfo, because readFile
        // and writeFile depend on it.
        context = act;
        info = loadInfo();
    }

    private static void saveInfo(DeviceInfo info) {
        // Writes marker and value pairs for all five fields in a fixed order. loadInfo recovers
        // each value by finding its marker in an entry and removing it.
        String txt = StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{})
                + info.getDeviceKey()
                + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{})
                + info.getLaunchCount()
                + StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{})
                + info.getSessionCount()
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89)
                + info.getSessionKey()
                + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89)
                + info.getVersionCode()
                ;
        writeFile(txt);
    }

    public static DeviceInfo loadInfo() {
        DeviceInfo info = new DeviceInfo();
        String txt = readFile();
        // Splits on a regular expression from StringDecoder. Each entry is then tested against
        // every marker and every matching setter runs, so one entry can set several fields and a
        // later check overwrites an earlier one.
        String[] entries = txt.split(StringDecoder.decodeKeyLast(new byte[]{18}, new byte[]{}, (byte)89));
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].contains(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{}))) {
                info.setDeviceKey(entries[i].replace(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)89, new byte[]{}), ""));
            }
            if (entries[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89))) {
                info.setLaunchCount(entries[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89), ""));
            }
            if (entries[i].contains(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}))) {
                info.setSessionCount(entries[i].replace(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}), ""));
            }
            if (entries[i].contains(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}))) {
                info.setSessionKey(entries[i].replace(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}), ""));
            }
            if (entries[i].contains(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89))) {
                info.setVersionCode(entries[i].replace(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte)89), ""));
            }
        }
        // Consumes the flag, so only the first load after it is set takes the first-run branch.
        boolean isFirstRun = consumeFirstRunFlag();
        if (isFirstRun) {
            // On a first run, a device key is generated only when none was stored, but the session
            // key is always replaced.
            if (TextUtils.isEmpty(info.getDeviceKey())) {
                info.setDeviceKey(softwareInterpreter.generateId());
            }
            info.setSessionKey(softwareInterpreter.generateId());
            // An empty launch count gets a StringDecoder value and is not saved here. A stored
            // count is parsed and incremented, so "4" becomes "5" and is saved. A non-numeric
            // count becomes "0".
            if (TextUtils.isEmpty(info.getLaunchCount())) {
                info.setLaunchCount(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}));
            }else{
                int num = 0;
                try {
                    num = Integer.valueOf(info.getLaunchCount());
                    num++;
                }catch (Exception e){}
                info.setLaunchCount(num+"");
                saveInfo(info);
            }
        }

        // If the stored version is below the current one, for example stored 3 and current 4, the
        // session count is incremented unless this is a first run. The version becomes "4", a new
        // session key is generated and the record is saved. A non-numeric stored version is
        // skipped without logging.
        if (!TextUtils.isEmpty(info.getVersionCode())) {
            try {
                int version = Integer.valueOf(info.getVersionCode());
                if (softwareInterpreter.getVersionCode() > version) {
                    if(!isFirstRun) {
                        int num = 0;
                        try {
                            num = Integer.valueOf(info.getSessionCount());
                            num++;
                        } catch (Exception e) {}
                        info.setSessionCount(num+"");
                    }
                    info.setVersionCode(softwareInterpreter.getVersionCode()+"");
                    info.setSessionKey(softwareInterpreter.generateId());
                    saveInfo(info);
                }
            }catch (Exception e){}
        }else{
            // When no version code was recovered, the session count is reset to a StringDecoder
            // value, the current version is recorded and the record is saved.
            info.setSessionCount(StringDecoder.decodeKeyFirst((byte)89, new byte[]{}, new byte[]{}));
            info.setVersionCode(softwareInterpreter.getVersionCode()+"");
            saveInfo(info);
        }
        return info;
    }

    public static DeviceInfo getInfo() {
        // loadInfo returns a fresh instance without touching this field, so only init changes what
        // is returned here.
        return info;
    }
}
