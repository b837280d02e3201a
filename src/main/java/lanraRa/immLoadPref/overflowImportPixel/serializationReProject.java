/*
 * Static entry points that forward app events to the analytics and listener layers, mostly by
 * posting a Runnable on the UI thread of the activity DeviceHelper reports. When no activity is
 * available most calls do nothing, but notifyError queues its pair as JSON in ConfigStore through
 * appendRecord. start does one-time setup guarded by initialized, registering the exit listener
 * and context provider built in the static block. It then calls loadPendingRecords, which replays
 * that queue through notifyError and clears it.
 */
package lanraRa.immLoadPref.overflowImportPixel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.iteratorDiaPackage.bmqsgro.config.ConfigStore;
import lanraRa.iteratorDiaPackage.bmqsgro.activity.ExitListener;
import lanraRa.iteratorDiaPackage.bmqsgro.activity.ActivityStackManager;
import lanraRa.nativeDec.specificationRepresentOp.listener.AnalyticsLauncher;
import lanraRa.nativeDec.specificationRepresentOp.listener.ListenerDispatcher;
import lanraRa.nativeDec.specificationRepresentOp.eventhub.EventHub;
import lanraRa.nativeDec.specificationRepresentOp.softwareInterpreter;
import lanraRa.nativeDec.specificationRepresentOp.DialogListener;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import referenceProject.manRobu.illinoisEqu.DeviceHelper;
import referenceProject.manRobu.illinoisEqu.breaForwardingInfi;

public class serializationReProject {
   private static final String logTag;
   /**
    * Set by the first start that finds an activity; later calls only log and skip setup.
    */
   private static boolean initialized;
   static Map<String, Long> lastTimes;
   /**
    * Created in the static block and registered with ActivityStackManager by the first start.
    */
   private static ExitListener listener;
   private static DialogListener callback;
   /**
    * Guards the logging in initOnce so it happens once per class load; read and written only under
    * the class lock.
    */
   private static boolean initDone;

   // Queues a record in persistent storage so it can be replayed once an activity is available.
   private static void appendRecord(String name, String value) {
      // The stored value is a JSON object whose array holds one object per queued record, carrying
      // the name, the value and a timestamp from softwareInterpreter.
      String json = ConfigStore.getStringOrDefault(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), "");
      Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), json);

      try {
         JSONObject root;
         // TextUtils.isEmpty is true for both null and the empty default, so the first record
         // starts a new root object.
         if (TextUtils.isEmpty(json)) {
            root = new JSONObject();
         } else {
            root = new JSONObject(json);
         }

         JSONArray array;
         if (root.has(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]))) {
            array = root.getJSONArray(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
         } else {
            array = new JSONArray();
            root.put(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), array);
         }

         JSONObject obj = new JSONObject();
         obj.put(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), name);
         obj.put(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15), value);
         obj.put(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), softwareInterpreter.currentTimestamp());
         Logger.logInfo(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15), obj.toString());
         array.put(obj);
         // The whole root, earlier records included, is written back, so records accumulate in
         // call order.
         ConfigStore.matchesString(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), root.toString());
      } catch (JSONException e) {
         Logger.logError(logTag, StringDecoder.decodeKeyFirst((byte)-15, new byte[0], new byte[0]) + e.getMessage());
      }

   }

   public static void notifyExit() {
      // Pattern shared by the notifiers: the activity is looked up on every call; with none the
      // event is dropped, otherwise the task runs at once if already on the UI thread, else it is
      // queued there.
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new ActivityStarter(activity));
      }
   }

   public static void notifyCount(String tag, int delta) {
      // The named notification comes before the count; both go straight to EventHub and need no
      // activity.
      EventHub.notifyNamed(tag);
      EventHub.notifyCount(delta);
   }

   public static void notifyWarn() {
      Logger.logWarn(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15));
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new SimpleLogTask());
      }
   }

   /**
    * synchronized together with initDone so that concurrent first calls still log only once.
    */
   private static synchronized void initOnce(Activity launchActivity) {
      if (!initDone) {
         initDone = true;
         Logger.logError(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
         Logger.logError(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15));
      }
   }

   public static void logError(String tag) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new ElapsedTimeReporter(tag));
      }
   }

   public static void notifyMessage(String message) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new ChildExpressionTask(message));
      }
   }

   static void initIfNeeded(Activity launchActivity) {
      initOnce(launchActivity);
   }

   public static String checkString(String type) {
      // The context lookup runs for its side effect only; the result is the empty string whatever
      // type is passed.
      breaForwardingInfi.getCurrentContext();
      return "";
   }

   public static void notifyInfo(String tag) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new TimestampedTask(tag));
      }
   }

   @SuppressLint({"NamingConventionWarning"})
   public static void notifyFatal() {
   }

   public static void notifyError(String category, String action) {
      Activity activity = DeviceHelper.getActivity();
      // The only notifier that keeps the event when no activity exists: it logs a warning and
      // queues the pair for loadPendingRecords.
      if (activity == null) {
         Logger.logWarn(logTag, StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15));
         appendRecord(category, action);
      } else {
         activity.runOnUiThread(new ActivityInstallTask(activity, category, action));
      }

   }

   public static void notifyName(String tag) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new TaskDispatcher(tag));
      }
   }

   public static void checkByValue(String category, String action) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new PathInstallTask(category, action));
      }
   }

   @SuppressLint({"NamingConventionWarning"})
   public static void notifyDebug() {
   }

   public static void notifySuccess(String category, String action) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new IterateResolutionTask(category, action));
      }
   }

   public static void onActivityAvailable(Activity activity) {
      Logger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte)-15, new byte[0], new byte[0]));
      // start does its own DeviceHelper lookup instead of using this argument, so a non-null
      // activity here still does nothing if DeviceHelper returns none.
      if (activity == null) {
         Logger.logError(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
      } else {
         start();
      }

   }

   // Replays the records queued while no activity was available, then clears the queue.
   private static void loadPendingRecords() {
      Activity activity = DeviceHelper.getActivity();
      if (activity == null) {
         Logger.logError(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15));
      } else {
         String json = ConfigStore.getStringOrDefault(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), "");
         Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), json);
         if (!TextUtils.isEmpty(json)) {
            JSONArray array = null;

            try {
               JSONObject root = new JSONObject(json);
               if (root.has(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]))) {
                  array = root.getJSONArray(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
               }
            } catch (JSONException e) {
               Logger.logError(logTag, StringDecoder.decodeKeyFirst((byte)-15, new byte[0], new byte[0]) + e.getMessage());
            }

            // array stays null when parsing fails or the key is absent; nothing is replayed then,
            // but the stored queue is still cleared below.
            if (array != null) {
               for (int i = 0; i < array.length(); ++i) {
                  JSONObject o = array.optJSONObject(i);
                  Logger.logInfo(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), o.toString());
                  o.optString(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
                  String message = o.optString(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
                  String value = o.optString(StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15));
                  // Each record goes back through notifyError, which posts an ActivityInstallTask
                  // with the stored name and a prefixed copy of the value.
                  notifyError(message, StringDecoder.decodeKeyFirst((byte)-15, new byte[0], new byte[0]) + value);
               }
            }
         }

         // Runs whenever an activity exists, even for an empty or unparsable queue, resetting
         // storage to the empty string that appendRecord treats as no records.
         ConfigStore.matchesString(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), "");
      }

   }

   public static void start() {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         AnalyticsLauncher.init();
         Logger.logInfo(logTag, StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]));
         // Only the first start with an activity does the setup; a repeat logs at fatal level and
         // changes nothing, though AnalyticsLauncher.init above runs on every such call.
         if (initialized) {
            Logger.logFatal(logTag, StringDecoder.decodeKeyFirst((byte)-15, new byte[0], new byte[0]));
         } else {
            initialized = true;
            ListenerDispatcher.onActivityStarted(activity);
            ActivityStackManager.getInstance().addExitListener(listener);
            softwareInterpreter.setContextProvider(callback);
            // Queued records are replayed last, after the dispatcher, exit listener and context
            // provider are in place.
            loadPendingRecords();
         }
      }
   }

   public static void notifyElapsed(String tag, int timeMs) {
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new EventDispatchTask(tag, timeMs));
      }
   }

   @SuppressLint({"NamingConventionWarning"})
   public static void notifyDev() {
   }

   public static void restoreReference(boolean isForegroundIn) {
   }

   public static void storeFlag(Activity activity, boolean isForeground) {
      ConfigStore.getBoolean(StringDecoder.decodeKeyMiddle(new byte[0], (byte)-15, new byte[0]), isForeground);
   }

   public static void onForeground() {
      Logger.logInfo(logTag, StringDecoder.decodeKeyFirst((byte)-15, new byte[0], new byte[0]));
      Activity activity = DeviceHelper.getActivity();
      if (activity != null) {
         activity.runOnUiThread(new ActivityDismisser(activity));
      }
   }

   public static void publish(String productId, String productName, String category, Double price, String currency) {
      // Passes all five values unchanged to EventHub with no activity check.
      EventHub.publishRecord(productId, productName, category, price, currency);
   }

   static {
      // Runs once at class load; the listener and callback made here are the instances start
      // registers.
      logTag = StringDecoder.decodeKeyLast(new byte[0], new byte[0], (byte)-15);
      initialized = false;
      lastTimes = new HashMap<>();
      listener = new ActivityResumeCallback();
      callback = new FirmwareStepRunner();
      initDone = false;
   }
}
