/*
 * Fans out activity lifecycle, page and event notifications to every named LifecycleListener held
 * in one static map. Listeners join through register, keyed by name; each static dispatch method
 * then walks the map, skips null values and forwards its arguments unchanged to the same-named
 * hook. An Exception from one listener is logged with that listener's name and does not stop
 * delivery to the rest.
 */
package lanraRa.nativeDec.specificationRepresentOp.listener;

import android.app.Activity;
import android.text.TextUtils;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class ListenerDispatcher {
    /**
     * Decoded once when the class loads and reused as the log tag for every error reported by this
     * dispatcher.
     */
    private static final String logTag= StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 69);

   /**
    * Shared by all dispatch methods and written only by register; HashMap gives no defined order,
    * so listeners are called in no particular sequence relative to their registration.
    */
   private static HashMap<String,LifecycleListener> listeners=new HashMap<>();

    public static void onActivityCreated(Activity activity){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onActivityCreated(activity);
                } catch (Exception e) {
                    // Only Exception is caught, so an Error from a listener still ends the loop;
                    // the entry key is appended so the log names the listener that failed.
                    Logger.logError(logTag, StringDecoder.decodeWithLeadingByte((byte) 69, new byte[]{}, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * Forwards the start notification; listeners that do not override onActivityStarted run the
     * empty default and are unaffected.
     */
    public static void onActivityStarted(Activity activity){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onActivityStarted(activity);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 69)+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * Passes eventId and label through as given, including null, since no argument is checked
     * here.
     */
    public static void onEvent(String eventId,String label){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onEvent(eventId, label);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 69)+entry.getKey(),e);
                }
            }
        }

    }

    /**
     * onActivityResumed is abstract in LifecycleListener, so every registered listener supplies
     * its own handling for this call.
     */
    public static void onActivityResumed(Activity activity){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onActivityResumed(activity);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithLeadingByte((byte) 69, new byte[]{}, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * pageName goes to each listener unvalidated; an empty or null name reaches every override as
     * is.
     */
    public static void onPageStarted(String pageName){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onPageStarted(pageName);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 69, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * Mirrors onPageStarted with the end hook; pairing starts with ends is left to the listeners,
     * since nothing here tracks open pages.
     */
    public static void onPageEnded(String pageName){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onPageEnded(pageName);
                } catch (Exception e) {
                    Logger.logError(logTag,StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 69, new byte[]{})+entry.getKey(),e);
                }
            }
        }

    }

    /**
     * Also targets an abstract hook, so every listener must handle sessionId and value.
     */
    public static void onValueSet(String sessionId,int value){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onValueSet(sessionId, value);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 69, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * Despite taking an eventId, this forwards it to onPageChanged on each listener.
     */
    public static void onPageChanged(String eventId){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onPageChanged(eventId);
                } catch (Exception e) {
                    Logger.logError(logTag,StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 69)+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * Targets the third abstract hook; key and value are forwarded without any empty check, unlike
     * register.
     */
    public static void onAttributeSet(String key,String value){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onAttributeSet(key,value);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 69, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * duration is passed through as a long without range checks, so zero or negative values reach
     * listeners unchanged.
     */
    public static void onDurationEvent(String eventId,long duration){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onDurationEvent(eventId,duration);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 69, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * Same fan-out for onCustomEvent, with eventId and value forwarded in that order.
     */
    public static void onCustomEvent(String eventId,String value){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onCustomEvent(eventId,value);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithTrailingByte(new byte[]{}, new byte[]{}, (byte) 69)+entry.getKey(),e);
                }
            }
        }
    }

    /**
     * An empty or null name, or a null listener, is logged and ignored, leaving the map untouched;
     * registering an existing name replaces the earlier listener, so each name holds one listener.
     */
    public static void register(String name,LifecycleListener listener){
        if(TextUtils.isEmpty(name)||listener==null){
            Logger.logError(logTag, StringDecoder.decodeWithMiddleByte(new byte[]{}, (byte) 69, new byte[]{}));
            return;
        }
        listeners.put(name,listener);
    }

    /**
     * Forwards destruction to each listener; entries stay registered afterwards, since nothing
     * here removes them.
     */
    public static void onActivityDestroyed(Activity activity){
        for(Map.Entry<String, LifecycleListener> entry:listeners.entrySet()){
            LifecycleListener listener=entry.getValue();
            if(listener!=null){
                try {
                    listener.onActivityDestroyed(activity);
                } catch (Exception e) {
                    Logger.logError(logTag, StringDecoder.decodeWithLeadingByte((byte) 69, new byte[]{}, new byte[]{})+entry.getKey(),e);
                }
            }
        }
    }

}
