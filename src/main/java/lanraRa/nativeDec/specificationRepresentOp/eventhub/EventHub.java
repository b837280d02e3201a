/*
 * Keeps process-wide registries of callbacks, each a HashMap from a caller-chosen key to a
 * listener, and fans values out to them. Each register method hands one map to putListener (or
 * putAction for Runnables), which keeps at most one callback per key, so registering again under a
 * key replaces the earlier callback. Each notify method passes its value to dispatch (or
 * runActions), which calls every callback in that map with the same value, logging and swallowing
 * any Exception so later callbacks still run. All state is static and unsynchronized, shared
 * directly by registration and notification. A separate static slot holds the current user
 * session.
 */
package lanraRa.nativeDec.specificationRepresentOp.eventhub;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

public class EventHub {
    /**
     * Tag passed to every Logger call in this class; the per-map name strings built at each call
     * site are appended to log messages only and never used as map keys.
     */
    private static final String LOG_TAG = StringDecoder.decodeWithTrailingKey(new byte[]{},
            new byte[]{}, (byte) -94);
    /**
     * Null until setSession is first called, so getSession callers must handle null.
     */
    private static UserInfo session = null;

    /**
     * Listener maps, one per event kind; a register method and a notify method share the same map,
     * and a value sent to one map never reaches listeners in another, even if both carry Strings
     * or Integers.
     */
    private static final HashMap<String, Consumer<String>> textHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> textCallbacks = new HashMap<>();
    private static final HashMap<String, Consumer<String>> labelListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> namedListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> countListeners = new HashMap<>();
    private static final HashMap<String, Consumer<AdImpressionEvent>> messageListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> eventListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexListeners = new HashMap<>();
    /**
     * Runnables take no value; they are stored by putAction and run by runActions rather than by
     * dispatch.
     */
    private static final HashMap<String, Runnable> actionListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> numberListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> valueListeners = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> intListeners = new HashMap<>();
    /**
     * Receives TransactionData objects built by publishRecord, not values passed in directly.
     */
    private static final HashMap<String, Consumer<TransactionData>> recordListeners = new HashMap<>();
    private static final HashMap<String, Consumer<String>> keyListeners = new HashMap<>();

    private static final HashMap<String, Consumer<String>> tagListeners = new HashMap<>();

    /**
     * Pairs with notifyInt; both use intListeners.
     */
    public static void registerIntListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), intListeners, key, callback);
    }

    public static void notifyNumber(final int n) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), numberListeners, n);
    }

    public static void notifyIndex(final int idx) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), indexListeners, idx);
    }

    public static void notifyTag(final String tag) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), tagListeners, tag);
    }

    /**
     * Same loop as dispatch but with no argument: iterates in HashMap order, not registration
     * order, and an Exception in one action is logged with its message and the next action still
     * runs.
     */
    private static <T> void runActions(final String name, final HashMap<String, Runnable> map) {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}) + name);
        Runnable action;
        for (final String key : map.keySet()) {
            action = map.get(key);
            // A null value is present only if a null Runnable was registered; it is skipped
            // instead of throwing.
            if (action == null) {
                continue;
            }
            try {
                action.run();
            }
            catch (Exception e) {
                Logger.logError(EventHub.LOG_TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94) + name + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void registerLabelListener(final String key, final Consumer<String> callback) {
        putListener(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), labelListeners, key, callback);
    }

    public static void registerCountListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), countListeners, key, callback);
    }

    public static void registerIndexListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), indexListeners, key, callback);
    }

    /**
     * Same replace-by-key rule as putListener, for maps of Boolean-returning functions read by
     * dispatchPredicate.
     */
    private static <T> void putNamedFunction(final String name, final HashMap<String, Function<T, Boolean>> map, final String key, final Function<T, Boolean> callback) {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}) + name + " " + key);
        // Removing first and then putting leaves the key mapped to the new callback, so a map
        // holds one callback per key.
        if (map.containsKey(key)) {
            map.remove(key);
        }
        map.put(key, callback);
    }

    public static void notifyInt(final int n) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), intListeners, n);
    }

    public static void notifyCount(final int n) {
        dispatch(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), countListeners, n);
    }

    public static void registerLevelListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), levelListeners, key, callback);
    }

    public static void notifyNamed(final String name) {
        dispatch(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), namedListeners, name);
    }

    /**
     * Uses textCallbacks, the map filled by registerTextListener; textHandlers is a different map
     * reached only through notifyTextHandler.
     */
    public static void notifyText(final String s) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), textCallbacks, s);
    }

    /**
     * Builds a fresh TransactionData per call, copying type into productId, amount into price and
     * note into currency, then hands the same object to every record listener, so a listener that
     * mutates it affects those called after it.
     */
    public static void publishRecord(final String type, final String category, final String code, final Double amount, final String note) {
        final TransactionData rec = new TransactionData();
        rec.productId = type;
        rec.price = amount;
        rec.currency = note;
        dispatch(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), recordListeners, rec);
    }

    public static void notifyKey(final String key) {
        dispatch(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), keyListeners, key);
    }

    public static void notifyLevel(final int n) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), levelListeners, n);
    }

    public static void registerValueListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), valueListeners, key, callback);
    }

    public static void registerTextListener(final String key, final Consumer<String> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), textCallbacks, key, callback);
    }

    public static void registerNumberListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), numberListeners, key, callback);
    }

    public static void notifyEvent(final int id) {
        dispatch(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), eventListeners, id);
    }

    /**
     * Fills textHandlers, which is read only by notifyTextHandler.
     */
    public static void registerTextHandler(final String key, final Consumer<String> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), textHandlers, key, callback);
    }

    public static void notifyLabel(final String label) {
        dispatch(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), labelListeners, label);
    }

    public static void registerNamedListener(final String key, final Consumer<String> callback) {
        putListener(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), namedListeners, key, callback);
    }

    /**
     * Generic fan-out used by every notify method: logs the map name, then passes value to each
     * registered callback in turn.
     */
    private static <T> void dispatch(final String name, final HashMap<String, Consumer<T>> map, final T value) {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}) + name);
        Consumer cb;
        // Iterates the live keySet; a callback that registers on the same map during dispatch
        // changes the HashMap mid-iteration, and the resulting ConcurrentModificationException is
        // raised by the iterator outside the try block, so it propagates to the notifier.
        for (final String key : map.keySet()) {
            // The raw Consumer lets accept take value without a generic type check; the result of
            // ConsumerCaster.asConsumer is tested for null before use.
            cb = ConsumerCaster.asConsumer(map.get(key));
            // Entries whose callback resolves to null are skipped, so a null registration never
            // throws here.
            if (cb == null) {
                continue;
            }
            // Only Exception is caught; an Error thrown by a callback ends the whole dispatch and
            // reaches the caller.
            try {
                cb.accept(value);
            }
            catch (Exception e) {
                Logger.logError(EventHub.LOG_TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94) + name + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void notifyValue(final int n) {
        dispatch(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), valueListeners, n);
    }

    public static void registerTagListener(final String key, final Consumer<String> callback) {
        putListener(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), tagListeners, key, callback);
    }

    public static void registerEventListener(final String key, final Consumer<Integer> callback) {
        putListener(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), eventListeners, key, callback);
    }

    private static <T> void putAction(final String name, final HashMap<String, Runnable> map, final String key, final Runnable callback) {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94) + name + " " + key);
        if (map.containsKey(key)) {
            map.remove(key);
        }
        map.put(key, callback);
    }

    /**
     * Calls every registered function with value and returns true if at least one returned true.
     * Example: three functions returning false, true and throwing give true, with one error
     * logged; an empty map gives false.
     */
    private static <T> boolean dispatchPredicate(final String name, final HashMap<String, Function<T, Boolean>> map, final T value) {
        Logger.logInfo(LOG_TAG, StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}) + name);
        // Starts false and is only ever set to true, so later false results cannot undo an earlier
        // true.
        boolean result = false;
        Function fn;
        for (final String key : map.keySet()) {
            fn = FunctionCaster.asFunction(map.get(key));
            if (fn == null) {
                continue;
            }
            try {
                // Does not stop at the first true, so every function still runs; a null Boolean
                // result throws on unboxing and is logged like any other Exception, counting as
                // not true.
                if ((Boolean) fn.apply(value)) {
                    result = true;
                }
            }
            catch (Exception e) {
                Logger.logError(EventHub.LOG_TAG, StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94) + name + StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}) + e.getMessage());
            }
        }
        return result;
    }

    public static void registerRecordListener(final String key, final Consumer<TransactionData> callback) {
        putListener(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), recordListeners, key, callback);
    }

    // Replaces any listener already registered under the same key.
    private static <T> void putListener(final String name, final HashMap<String, Consumer<T>> map, final String key, final Consumer<T> callback) {
        // Logs the map name and key before storing, so each registration or replacement leaves a
        // log line.
        Logger.logInfo(LOG_TAG, StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}) + name + " " + key);
        // HashMap allows a null key, so a null key is also kept as a single entry and replaced
        // like any other.
        if (map.containsKey(key)) {
            map.remove(key);
        }
        map.put(key, callback);
    }

    public static void registerAction(final String key, final Runnable callback) {
        putAction(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), actionListeners, key, callback);
    }

    /**
     * Runs every Runnable in actionListeners once per call; actions stay registered afterwards, so
     * calling again runs them again.
     */
    public static void fireActions() {
        runActions(StringDecoder.decodeWithTrailingKey(new byte[]{}, new byte[]{}, (byte) -94), actionListeners);
    }

    public static void registerKeyListener(final String key, final Consumer<String> callback) {
        putListener(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), keyListeners, key, callback);
    }

    /**
     * Replaces the whole session object rather than updating the old one, so a UserInfo reference
     * obtained earlier from getSession keeps the previous values.
     */
    public static void setSession(final String userId, final String token, final String name) {
        final UserInfo user = new UserInfo();
        user.userId = userId;
        user.token = token;
        user.name = name;
        EventHub.session = user;
    }

    /**
     * Reaches only callbacks added through registerTextHandler.
     */
    public static void notifyTextHandler(final String s) {
        dispatch(StringDecoder.decodeWithMiddleKey(new byte[]{}, (byte) -94, new byte[]{}), textHandlers, s);
    }

    public static void notifyMessage(final AdImpressionEvent message) {
        dispatch(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), messageListeners, message);
    }

    public static void registerMessageListener(final String key, final Consumer<AdImpressionEvent> callback) {
        putListener(StringDecoder.decodeWithLeadingKey((byte) -94, new byte[]{}, new byte[]{}), messageListeners, key, callback);
    }

    /**
     * Returns the shared object itself, so field changes made by a caller are seen by every later
     * getSession caller.
     */
    public static UserInfo getSession() {
        return EventHub.session;
    }
}
