/*
 * Reports app events to GameAnalytics as design events, through a singleton that registers itself
 * with ListenerDispatcher when the class is first loaded. Reporting switches on in
 * onActivityStarted once softwareInterpreter.overheadExceptionEscape yields a non-empty key and
 * secret; that method then sets initialized, configures the build string and initializes the SDK.
 * Each event callback first goes through isEventAllowed, which needs initialized and consults
 * Analytics.isBlockedByServer, before calling GameAnalytics.addDesignEvent. Attribute events are
 * truncated and passed through sanitizeName, which replaces characters outside an allowed set with
 * underscores.
 */
package lanraRa.nativeDec.specificationRepresentOp.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.directoryText.Analytics;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

/**
 * This class is for automatically reporting events to GameAnalytics. It filters events based on the
 * "Analytics" class.
 */
public class GameAnalyticsReporter extends LifecycleListener {

    private static final String logTag = StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{});
    public static final String validCharset = StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{});
    public static final String errorPrefix = StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{});
    public static final String designPrefix = StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{});
    public static final String separator = StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{});
    public static final String warningPrefix = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116);
    public static final String valuePrefix = StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{});
    public static final String secretKey = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116);
    public static final String progressPrefix = StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116);
    public static final String suffixSeparator = StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{});
    /**
     * Created during class initialization, so the registration in the constructor runs once, the
     * first time the class is used.
     */
    private static final GameAnalyticsReporter instance = new GameAnalyticsReporter();
    /**
     * Stays false until onActivityStarted finds both credentials, and until then isEventAllowed
     * rejects every event.
     */
    private boolean initialized = false;

    private GameAnalyticsReporter() {
        ListenerDispatcher.register(StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}), this);
    }

    public static GameAnalyticsReporter getInstance() {
        return instance;
    }

    /**
     * sanitize any string, to make it usable for GA
     *
     * @param name the string to be sanitized
     * @return a sanitized string
     */
    public static String sanitizeName(String name) {
        // Null or empty input logs a fatal message and yields an empty string.
        if (TextUtils.isEmpty(name)) {
            Logger.logFatal(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
            return "";
        }
        String sc = StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{});
        String ret = name;
        // Each character of name that is missing from sc is replaced everywhere in ret with '_',
        // so "a b" becomes "a_b" when space is not allowed. The check reads name rather than ret,
        // so a repeated bad character is logged once per occurrence.
        for (int i = 0; i < name.length(); i++) {
            String x = String.valueOf(name.charAt(i));
            if (!sc.contains(x)) {
                Logger.logInfo(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116) + x);
                ret = ret.replace(name.charAt(i), '_');
            }
        }
        Logger.logInfo(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116) + ret);
        return ret;
    }

    /**
     * Sends eventId alone as a design event, and only when isEventAllowed passes.
     */
    @Override
    public void onEvent(String eventId, String data) {
        Logger.logInfo(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}));
        if (isEventAllowed(eventId)) {
            GameAnalytics.addDesignEvent(eventId);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Nothing here checks initialized, so every start with a non-empty key and secret configures
     * and initializes GameAnalytics again.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        Logger.logInfo(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
        try {
            String key = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116));
            String sct = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(sct)) {
                // Set before the calls below, so it stays true even when getPackageInfo or
                // initialize throws into the catch.
                initialized = true;
                String appVersion = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116));
                int build = softwareInterpreter.getVersionCode();
                // The build string is versionName, a separator and appVersion, plus another
                // separator and the code when the version code is positive. For example,
                // versionName 1.2, appVersion x and code 7 give those three joined by the
                // separator strings, while code 0 leaves 1.2 and x only.
                if (build > 0)
                    appVersion += StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}) + build;
                GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}) + appVersion);
                GameAnalytics.initialize(activity, key, sct);
                Logger.logError(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116) + key);
                Logger.logError(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
            }
        } catch (final Exception ex) {
            Logger.logError(logTag, ex.getMessage());
        }
    }

    /**
     * True only once initialized is set and Analytics.isBlockedByServer returns false for the id.
     */
    public boolean isEventAllowed(String eventId) {
        if (!initialized)
            return false;
        return !Analytics.isBlockedByServer(eventId);
    }

    /**
     * Sends the id together with value as a numeric design event.
     */
    @Override
    public void onValueSet(String eventId, int value) {
        Logger.logInfo(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
        if (isEventAllowed(eventId)) {
            GameAnalytics.addDesignEvent(eventId, value);
        }
    }

    @Override
    public void onPageChanged(String pageName) {
        // page changes are not reported
        Logger.logInfo(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAttributeSet(String attributeId, String value) {
        Logger.logInfo(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}));
        // The check uses the raw attributeId, while the id that is sent is the sanitized one.
        if (isEventAllowed(attributeId)) {
            // Values longer than 32 characters are cut to their first 31, so a 33-character value
            // becomes 31 characters and a 32-character value is kept.
            if (!TextUtils.isEmpty(value))
                if (value.length() > 32)
                    value = value.substring(0, 31);

            // A null or empty value also goes through sanitizeName, which logs a fatal message and
            // returns "", so the id is then sent on its own.
            value = sanitizeName(value);
            Logger.logInfo(logTag, StringDecoder.decodeLast(new byte[]{}, new byte[]{}, (byte) 116) + value);
            String id = sanitizeName(attributeId);
            id = (TextUtils.isEmpty(value)) ? id : (id + StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}) + value);
            GameAnalytics.addDesignEvent(id);
            Logger.logError(logTag, StringDecoder.decodeMiddle(new byte[]{}, (byte) 116, new byte[]{}) + id);
        }
    }

    /**
     * The duration is appended to eventId after a separator string, without sanitizing either
     * part.
     */
    @Override
    public void onDurationEvent(String eventId, long duration) {
        Logger.logInfo(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
        if (isEventAllowed(eventId)) {
            GameAnalytics.addDesignEvent(eventId + StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}) + duration);
        }
    }

    /**
     * Sends eventId alone, as onEvent does.
     */
    @Override
    public void onCustomEvent(String eventId, String category) {
        Logger.logInfo(logTag, StringDecoder.decodeFirst((byte) 116, new byte[]{}, new byte[]{}));
        if (isEventAllowed(eventId)) {
            GameAnalytics.addDesignEvent(eventId);
        }
    }
}
