/*
 * Resolves typed settings by key. Each flag, count, ratio or text getter funnels into
 * getStringValue, which reads the key from the JSON object held by softwareInterpreter. When that
 * read yields an empty string, it asks softwareInterpreter's fallback lookup for the same key. The
 * resulting string is parsed to boolean, int or float, and the getter's own default is returned
 * only when the string is empty or, for numbers, cannot be parsed. A separate in-memory map filled
 * by putCachedValue is read only by the cache-based lookups and getTimeoutMillis, never by the
 * JSON path, and since every member is static all callers share that map and JSON source.
 */
package app.core.config.constants;

import android.content.Context;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;

import crypto.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Reads typed configuration values from the current JSON config, falling back to bundled defaults.
 */
public class ConfigReader {
    /**
     * Tag passed to every Logger call in this class, so all of its diagnostics can be filtered
     * together.
     */
    private static final String logTag = StringDecoder.decodeKeyLast(new byte[]{},
            new byte[]{}, (byte) 75);
    // Values set at runtime; they take precedence in the cached lookups below.
    private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and null values, so passing null for either argument
     * throws NullPointerException. A later put with the same key replaces the earlier value for
     * every reader at once.
     */
    public static void putCachedValue(String key, String value) {
        cache.put(key, value);
    }

    /**
     * Flag getters of this shape resolve their key through getBooleanWithDefault. The default
     * false comes back only when both the JSON entry and the fallback lookup give an empty or null
     * string.
     */
    public static boolean isFlag1() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag2() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag3() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    /**
     * Count getters of this shape parse the resolved string as an int. For example, "35" gives 35,
     * while "3.5" or " 35" makes Integer.parseInt throw, which is caught, so 20 is returned.
     */
    public static int getCount1() {
        return getIntWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 20);
    }

    public static boolean isFlag4() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag5() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    /**
     * The default -1f applies only when nothing resolves or the text does not parse.
     * Float.parseFloat accepts "NaN" and "1e3", so those come back as NaN and 1000.0 rather than
     * the default.
     */
    public static float getRatio1() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), -1f);
    }

    public static int getCount2() {
        return getIntWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 2);
    }

    public static float getRatio2() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1f);
    }

    /**
     * With a default of true, any resolved text other than "true" in any letter case, for example
     * "yes" or "1", turns this flag off. Boolean.parseBoolean never fails, so the default only
     * covers the empty case.
     */
    public static boolean isFlag6() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), true);
    }

    /**
     * Picks between two sources: a non-empty value resolved for the second key wins. Otherwise the
     * fixed string built on the first line is returned, so the result never depends on a numeric
     * parse.
     */
    public static String getText1() {
        String str = StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{});
        String stringFallback = getStringFallback(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75));
        if (!TextUtils.isEmpty(stringFallback)) {
            return stringFallback;
        }
        return str;
    }

    /**
     * Reads only the runtime cache, falling back to a built-in string, and never the JSON config.
     * The number found there is treated as seconds and converted to milliseconds.
     */
    public static long getTimeoutMillis() {
        long j;
        try {
            j = Integer.parseInt(getCachedValueOr(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}),
                    StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75)));
        } catch (NumberFormatException e) {
            Logger.logError(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}));
            // Two seconds is used whenever the cached or default string is not a valid int, which
            // yields 2000 ms below.
            j = 2;
        }
        // Because j is a long, the product is computed in long arithmetic. For example, a value of
        // 5 becomes 5000 ms.
        long j2 = j * 1000;
        Logger.logWarn(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + j2);
        return j2;
    }

    public static boolean isFlag7() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static int getCount3() {
        return getIntWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 1);
    }

    public static boolean isFlag8() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag9() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), true);
    }

    public static int getCount4() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 70);
    }

    public static boolean isFlag10() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag11() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag12() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static float getRatio3() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 1.1f);
    }

    /**
     * Unlike the getBooleanWithDefault path, a null result from the fallback lookup is handed
     * straight to Boolean.parseBoolean, which returns false for null. An empty or missing entry
     * therefore means false.
     */
    public static boolean isFlag13() {
        String jsonString = getJsonString(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), "");
        return Boolean.parseBoolean(TextUtils.isEmpty(jsonString) ? softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{})) : jsonString);
    }

    /**
     * Passing a null context routes the fallback lookup through the one-argument overload.
     */
    public static float getFloatValue(String key, float defaultValue) {
        return getFloatValueWithContext(key, defaultValue, null);
    }

    public static boolean isFlag14() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    /**
     * Shared int parser for all count getters. It resolves the string either with or without a
     * context, then parses it. An empty or null string, or any parse exception (overflow such as
     * "2147483648", decimals, whitespace), yields defaultValue; the exception is logged with the
     * key.
     */
    public static int getIntValue(String key, int defaultValue, Context context) {
        String stringWithContext;
        if (context == null) {
            stringWithContext = getStringValue(key, null, "");
        } else {
            stringWithContext = getStringWithContext(key, context);
        }
        try {
            // TextUtils.isEmpty treats null as empty, so a null from the fallback lookup falls
            // through to the default instead of reaching parseInt.
            if (!TextUtils.isEmpty(stringWithContext)) {
                return Integer.parseInt(stringWithContext);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            Logger.logError(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Returns true unless the resolved text equals one fixed string. When both the JSON entry and
     * the fallback are missing, comparing against null or "" gives false, so the flag is true.
     */
    public static boolean isFlag15() {
        String jsonString = getJsonString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), "");
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75));
        }
        return !StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}).equals(jsonString);
    }

    /**
     * Boolean twin of getIntValue with the same context branching. Any non-empty string decides
     * the result, so defaultValue only covers the empty or null case.
     */
    public static boolean getBooleanValue(String key, boolean defaultValue, Context context) {
        String stringWithContext;
        if (context == null) {
            stringWithContext = getStringValue(key, null, "");
        } else {
            stringWithContext = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(stringWithContext)) {
                return Boolean.parseBoolean(stringWithContext);
            }
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            Logger.logError(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
        }
        return defaultValue;
    }

    public static boolean isFlag16() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static float getRatio4() {
        return getFloatValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 1f);
    }

    /**
     * Central lookup used by every typed getter. It takes the JSON value first; if that is empty
     * it uses the context-aware or plain fallback lookup, and it logs both steps.
     */
    public static String getStringValue(String key, Context context, String defaultValue) {
        // defaultValue is what getJsonString returns for a missing key. A non-empty default
        // therefore short-circuits the fallback below, while "" lets the fallback run.
        String jsonString = getJsonString(key, defaultValue);
        Logger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}) + jsonString);
        // A key present in the JSON with an empty value is treated like a missing key and also
        // goes to the fallback.
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = context == null ? softwareInterpreter.overheadExceptionEscape(key) : softwareInterpreter.overheadExceptionEscape(key, context);
            Logger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75) + jsonString);
        }
        return jsonString;
    }

    public static int getCount5() {
        return getIntWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 10);
    }

    public static boolean isFlag17() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), true);
    }

    /**
     * Passes "" as the default so that a key missing from the JSON always reaches the
     * context-aware fallback.
     */
    public static String getStringWithContext(String key, Context context) {
        return getStringValue(key, context, "");
    }

    /**
     * With a non-empty defaultValue, a key absent from the JSON returns that default directly and
     * the fallback lookup is skipped. A key present but empty still uses the fallback.
     */
    public static String getStringOrDefault(String key, String defaultValue) {
        return getStringValue(key, null, defaultValue);
    }

    public static boolean isFlag18() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    /**
     * Consults only the runtime cache, never the JSON config or the fallback lookup. A value
     * stored with putCachedValue wins, otherwise defaultValue is returned.
     */
    public static String getCachedValueOr(String key, String defaultValue) {
        Logger.logWarn(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}) + cache.get(key) + StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + defaultValue);
        return cache.get(key) != null ? cache.get(key) : defaultValue;
    }

    /**
     * Returns null when putCachedValue was never called for this key.
     */
    public static String lookupCached(String key) {
        Logger.logWarn(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}) + cache.get(key));
        return cache.get(key);
    }

    public static boolean isFlag19() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static int getCount6() {
        return getIntWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 10);
    }

    public static float getRatio5() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 0.4f);
    }

    public static int getCount7() {
        return getIntWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 2);
    }

    public static boolean isFlag20() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag21() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag22() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static float getRatio6() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), -0.5f);
    }

    public static boolean isFlag23() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    /**
     * The only flag getter here that takes a Context, which it forwards to the context-aware
     * fallback. A null context behaves like the plain getters.
     */
    public static boolean isFlag24(Context context) {
        return getBooleanValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false, context);
    }

    public static int getCount8() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 0);
    }

    public static boolean isFlag25() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag26() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static int getCount9() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1);
    }

    /**
     * Float counterpart of getIntValue. Parse failures are caught and logged with the key, and
     * defaultValue is returned for those as well as for an empty string.
     */
    public static float getFloatValueWithContext(String key, float defaultValue, Context context) {
        String stringWithContext;
        if (context == null) {
            stringWithContext = getStringValue(key, null, "");
        } else {
            stringWithContext = getStringWithContext(key, context);
        }
        try {
            if (!TextUtils.isEmpty(stringWithContext)) {
                return Float.parseFloat(stringWithContext);
            }
        } catch (Exception e) {
            Logger.logError(logTag, StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}) + key + StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
        }
        return defaultValue;
    }

    public static float getRatio7() {
        return getFloatValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 1.3f);
    }

    /**
     * Lookup order is cache, then fallback lookup, then defaultValue; the JSON config is not read.
     * defaultValue is used only when the fallback returns null, so an empty fallback string is
     * returned as is.
     */
    public static String getCachedValueOr2(String key, String defaultValue) {
        String str = cache.get(key);
        if (str == null) {
            str = softwareInterpreter.overheadExceptionEscape(key);
        }
        return str != null ? str : defaultValue;
    }

    public static boolean isFlag27() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag28() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), true);
    }

    public static int getCount10() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 50);
    }

    public static int getCount11() {
        return getIntWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 50);
    }

    public static boolean isFlag29() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static float getRatio8() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 0.9f);
    }

    /**
     * Returns the JSON string for the key, or defaultValue when no JSON object is loaded yet, the
     * key is absent, or reading it throws. The exception is logged rather than propagated.
     */
    public static String getJsonString(String key, String defaultValue) {
        try {
            JSONObject currentJson = softwareInterpreter.getCurrentJson();
            // The has check keeps getString from throwing for absent keys, so a missing key is
            // logged at info level instead of error.
            if (currentJson != null && currentJson.has(key)) {
                return softwareInterpreter.getCurrentJson().getString(key);
            }
            Logger.logInfo(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75) + key);
        } catch (Exception e) {
            Logger.logError(logTag, e.getMessage());
            Logger.logError(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
        }
        return defaultValue;
    }

    public static int getCount12() {
        return getIntWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 3);
    }

    public static boolean isFlag30() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    /**
     * The float result is widened to double. 2.5f converts exactly, but a config value of "1.1"
     * widens to about 1.100000023841858.
     */
    public static double getScale1() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 2.5f);
    }

    public static boolean isFlag31() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), true);
    }

    public static boolean isFlag32() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag33() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag34() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag35() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    /**
     * Inverse of isFlag15: true only when the resolved text equals the fixed string, so a missing
     * entry yields false.
     */
    public static boolean isFlag36() {
        String jsonString = getJsonString(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), "");
        if (TextUtils.isEmpty(jsonString)) {
            jsonString = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75));
        }
        return StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}).equals(jsonString);
    }

    public static float getRatio9() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 140.0f);
    }

    public static float getRatio10() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 30.0f);
    }

    public static boolean isFlag37() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static float getRatio11() {
        return getFloatValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 0.0f);
    }

    public static boolean isFlag38() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static int getCount13() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 50);
    }

    public static boolean isFlag39() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    /**
     * Context-free entry point used by every count getter.
     */
    public static int getIntWithDefault(String key, int defaultValue) {
        return getIntValue(key, defaultValue, null);
    }

    public static boolean isFlag40() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static boolean isFlag41() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static int getCount14() {
        return getIntWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 2);
    }

    public static boolean isFlag42() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static float getRatio12() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1f);
    }

    public static int getCount15() {
        return getIntWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 240);
    }

    /**
     * Context-free entry point used by every flag getter except isFlag24 and the three that
     * compare strings themselves.
     */
    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return getBooleanValue(key, defaultValue, null);
    }

    public static boolean isFlag43() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static float getRatio13() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 300.0f);
    }

    public static boolean isFlag44() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    /**
     * Multiplying by 1000L forces long arithmetic, so a large value such as 3000000 gives
     * 3000000000 instead of overflowing int. The default of 1 gives 1000 ms.
     */
    public static long getIntervalMillis() {
        long intWithDefault = getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1) * 1000L;
        Logger.logWarn(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}) + intWithDefault);
        return intWithDefault;
    }

    public static float getRatio14() {
        return getFloatValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 30.0f);
    }

    public static boolean isFlag45() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag46() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag47() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static int getCount16() {
        return getIntWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 1);
    }

    public static boolean isFlag48() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static float getRatio15() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 1.1f);
    }

    public static float getRatio16() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1f);
    }

    /**
     * Parses the JSON value, or a built-in string when the key is absent. A result of zero or less
     * triggers a second attempt with the fallback lookup.
     */
    public static int getCount17() {
        int i = 0;
        try {
            i = Integer.parseInt(getJsonString(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{})));
            // The fallback is used only for non-positive values. A positive JSON value is returned
            // even if the fallback holds something else.
            if (i <= 0) {
                String overheadExceptionEscape = softwareInterpreter.overheadExceptionEscape(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}));
                if (!TextUtils.isEmpty(overheadExceptionEscape)) {
                    i = Integer.parseInt(overheadExceptionEscape);
                }
            }
        } catch (NumberFormatException e) {
            Logger.logError(logTag, StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75));
        }
        // If the first parse throws, 0 is returned; if only the second parse throws, the
        // non-positive first value is kept. For example, JSON "-3" with fallback "abc" returns -3.
        return i;
    }

    public static boolean isFlag49() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), true);
    }

    public static int getCount18() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 230);
    }

    public static float getRatio17() {
        return getFloatValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 0.5f);
    }

    public static float getRatio18() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 100.0f);
    }

    public static boolean isFlag50() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag51() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static float getRatio19() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 300.0f);
    }

    public static boolean isFlag52() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), true);
    }

    public static boolean isFlag53() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static int getCount19() {
        return getIntWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1);
    }

    public static int getCount20() {
        return getIntWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 30);
    }

    public static float getRatio20() {
        return getFloatValue(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), 1.5f);
    }

    public static boolean isFlag54() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    public static double getScale2() {
        return getFloatValue(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), 2.5f);
    }

    public static boolean isFlag55() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    /**
     * Passes "" as the default so a key missing from the JSON always reaches the plain fallback
     * lookup.
     */
    public static String getStringFallback(String key) {
        return getStringValue(key, null, "");
    }

    public static boolean isFlag56() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    /**
     * Goes through getStringOrDefault, so whether the fallback lookup runs depends on whether the
     * built-in default is empty.
     */
    public static String getStringPlain() {
        return getStringOrDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75));
    }

    public static boolean isFlag57() {
        return getBooleanWithDefault(StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 75), false);
    }

    public static boolean isFlag58() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag59() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static boolean isFlag60() {
        return getBooleanWithDefault(StringDecoder.decodeKeyFirst((byte) 75, new byte[]{}, new byte[]{}), false);
    }

    /**
     * Cache first, then the fallback lookup. It may return null, because there is no default.
     */
    public static String resolveCached(String key) {
        String str = cache.get(key);
        return str == null ? softwareInterpreter.overheadExceptionEscape(key) : str;
    }

    public static boolean isFlag61() {
        return getBooleanWithDefault(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), false);
    }

    public static float getRatio21() {
        return getFloatValue(StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 75, new byte[]{}), 3.0f);
    }

    /**
     * True once the JSON object exists, whatever keys it holds. Before that, every typed getter
     * resolves from the fallback lookup or its own default.
     */
    public static boolean isReady() {
        return softwareInterpreter.getCurrentJson() != null;
    }

    /** Where full-screen ads are placed, 0 to 4. */
    public static int getPlacementMode() {
        // Returned as parsed, without clamping. Like every getter below, the key is a literal
        // rather than a built string.
        return getIntWithDefault("placement_mode", 0);
    }

    /** The share of placements drawn at random, 0 to 100. */
    public static int getSamplingPercent() {
        // A non-numeric value such as "50%" fails to parse, so 0 is returned.
        return getIntWithDefault("sampling_percent", 0);
    }

    /**
     * Defaults to 1f, so an absent or unparseable value leaves a price unscaled when it is
     * multiplied by this base.
     */
    public static float getRelativePriceBase() {
        return getFloatValue("relative_price_base", 1f);
    }

    /**
     * Like the remaining literal-key flags, this is off unless the resolved text is "true" in any
     * letter case.
     */
    public static boolean isType1Enabled() {
        return getBooleanWithDefault("type1_enabled", false);
    }

    public static boolean isResetModeEnabled() {
        return getBooleanWithDefault("reset_mode", false);
    }

    public static boolean isSuppressed() {
        return getBooleanWithDefault("suppressed", false);
    }

    public static boolean isFeatureEnabled() {
        return getBooleanWithDefault("feature_enabled", false);
    }

    public static boolean isPauseModeEnabled() {
        return getBooleanWithDefault("pause_mode", false);
    }

    public static boolean isPriorityResetEnabled() {
        return getBooleanWithDefault("priority_reset", false);
    }

    public static boolean isQueuedLoadEnabled() {
        return getBooleanWithDefault("queued_load", false);
    }

    public static boolean isDirectShowEnabled() {
        return getBooleanWithDefault("direct_show", false);
    }

    /**
     * Each of these flags resolves independently, so nothing here stops several of them from being
     * true together.
     */
    public static boolean isDeferredLoadEnabled() {
        return getBooleanWithDefault("deferred_load", false);
    }
}
