/*
 * Plain value object holding five string fields: a version code, a device key, a session count, a
 * launch count and a session key. Each field has a getter and a setter with no checks, so any
 * field stays null until it is set. DeviceInfoStore fills it from a stored text and writes it back
 * through its getters.
 */
package lanraRa.nativeDec.specificationRepresentOp.deviceinfo;

import crypto.StringDecoder;

/**
 * App信息类
 */
public class DeviceInfo {
    private String versionCode;
    private String deviceKey;
    private String sessionCount;
    private String launchCount;
    private String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }

    public String getLaunchCount() {
        return launchCount;
    }

    public void setSessionCount(String sessionCount) {
        this.sessionCount = sessionCount;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setLaunchCount(String launchCount) {
        this.launchCount = launchCount;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getSessionCount() {
        return sessionCount;
    }

    @Override
    public String toString() {
        // Joins four fields, each preceded by a StringDecoder result and followed by a single
        // quote, and ends with a closing brace. versionCode is left out, and a null field prints
        // as "null".
        return StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}) + this.deviceKey + '\'' +
                StringDecoder.decodeKeyFirst((byte)-44, new byte[]{}, new byte[]{}) + this.launchCount + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}) + this.sessionCount + '\'' +
                StringDecoder.decodeKeyMiddle(new byte[]{}, (byte)-44, new byte[]{}) + this.sessionKey + '\'' +
                '}';
    }

    public String getVersionCode() {
        return versionCode;
    }
}
