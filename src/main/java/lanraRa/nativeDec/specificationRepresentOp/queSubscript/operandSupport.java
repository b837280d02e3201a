package lanraRa.nativeDec.specificationRepresentOp.queSubscript;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import android.text.TextUtils;
import android.view.View;

import lanraRa.iteratorDiaPackage.cache.Logger;
import lanraRa.nativeDec.specificationRepresentOp.AdController;

import crypto.StringDecoder;

import java.util.Locale;

public class operandSupport {
    /** When set, orientation requests are only stored instead of applied */
    private static boolean enabled;

    /** Whether an orientation request was stored instead of applied */
    private static boolean fixed;

    /** The last stored orientation request */
    private static boolean reversed;

    /** The rotation of the device, from <code>Display.getRotation()</code> */
    static int rotation;

    /** Use locked orientation when this is set to true */
    static boolean lockActive;

    /** The locked orientation, true for landscape, false for portrait, ignored when <code>lockActive</code> is <code>false</code> */
    static boolean lockedLandscape;
    static final String TAG = "operandSupport";


    /**
     * Sensor listener for handling orientation changes
     */
    static OrientationSensorListener sensorListener;

    @SuppressLint({"NamingConventionWarning"})
    public static boolean orientationPending;

    /**
     * Screen size in pixels
     */
    private static int screenHeight, screenWidth;

    private static SensorManager sensorManager;
    private static Sensor rotationSensor;

    public static void setEnabled(boolean enabled) {
        operandSupport.enabled = enabled;
    }

    public static void setFixed(boolean fixed) {
        operandSupport.fixed = fixed;
    }

    /**
     * Checks device layout direction for RTL or not, and returns the result
     * @return true if RTL, false if not
     */
    public static boolean isRtl() {
        return (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL);
    }

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static boolean isFixed()
    {
        return fixed;
    }

    /**
     * Locks the orientation to landscape or portrait.
     * When enabled, the request is only stored.
     * @param landscape <code>true</code> for landscape, <code>false</code> for portrait
     */
    @SuppressLint({"NamingConventionWarning"})
    public static void candParameterServer(boolean landscape) {
        Logger.logInfo(TAG, StringDecoder.decode((byte) 1, new byte[]{}, new byte[]{}));
        if (enabled) {
            reversed = landscape;
            fixed = true;
            Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1));
            return;
        }
        fixed = false;
        orientationPending = true;
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + landscape);

        Activity activity = AdController.getActivity();
        if (activity == null) {
            return;
        }
        // apply the change on the UI thread
        activity.runOnUiThread(new OrientationRunnable(landscape, activity));
    }

    /**
     * Get whether the orientation should be landscape, from the lock state
     * or else from the activity's declared orientation
     *
     * @return <code>true</code> if the orientation is landscape,
     * <code>false</code> if the orientation is portrait
     */
    public static boolean isTargetLandscape() {
        Activity activity = AdController.getActivity();
        if (activity == null) return false;
        if (lockActive) return lockedLandscape;


        boolean landscape = false;
        try {
            android.content.pm.ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), android.content.pm.PackageManager.GET_META_DATA);
            landscape = isLandscape(info.screenOrientation);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, StringDecoder.decode((byte) 1, new byte[]{}, new byte[]{}) + e.getMessage());
        }

        return landscape;
    }

    /**
     * Stop listening to the orientation change from the sensor
     * @param activity Activity context of the game
     */
    public static void stopListening(android.app.Activity activity)
    {
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}));
        if (isLandscape(activity.getRequestedOrientation())) {
            android.view.Display display = ((android.view.WindowManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1))).getDefaultDisplay();
            rotation = display.getRotation();
            Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + rotation);
        }

        // reset listener
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * Enable handling of device's orientation
     * @param activity The activity to be initialized
     * @param savedInstanceState The saved instance state holding the lock state, or null
     */
    public static void initialize(Activity activity, Bundle savedInstanceState)
    {
        // restore the lock state from the saved instance
        if(savedInstanceState != null)
        {
            lockActive = savedInstanceState.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1));
            lockedLandscape = savedInstanceState.getBoolean(StringDecoder.decode((byte) 1, new byte[]{}, new byte[]{}));
            Logger.logInfo(TAG, StringDecoder.decode((byte) 1, new byte[]{}, new byte[]{}) + lockActive);
            Logger.logInfo(TAG, StringDecoder.decode((byte) 1, new byte[]{}, new byte[]{}) + lockedLandscape);
        }

        // store the screen size and apply the initial orientation
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        boolean islandscape = isTargetLandscape();
        applyOrientation(islandscape);
        // create the handler and sensor event listener for orientation change synchronization
        OrientationHandler sensorHandler = new OrientationHandler(activity);
        sensorManager = (SensorManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}));
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new OrientationSensorListener(sensorHandler);
        sensorListener.setLocked(islandscape);
    }

    /**
     * Resumes the listening to device's orientation
     */
    public static void startListening(final Activity activity)
    {
        sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Get whether the orientation is reversed
     * @return <code>true</code> if the orientation is reversed,
     *         <code>false</code> if the orientation is not reversed
     */
    public static boolean isReversed() { return reversed; }

    /** Whether the orientation is locked (see setLockState) */
    public static boolean isOrientationLocked() { return lockActive; }

    /**
     * Set whether the orientation is reversed
     * @param reversed Whether the orientation is reversed
     */
    public static void setReversed(boolean reversed)
    {
        operandSupport.reversed = reversed;
    }

    /*
     * Sets the screen width and height
     */
    public static void setScreenSize(int width, int height)
    {
        // swap the height and width first if they are not correct
        boolean orientation = isTargetLandscape();

        if(orientation != (width >= height))
        {
            int temp = width;
            width = height;
            height = temp;
        }

        // consider this orientation as change in orientation
        // if it differs from what is set on the activity
        boolean orientationDetected = isLandscape(AdController.getActivity().getRequestedOrientation());
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + orientationDetected);

        screenWidth = width;
        screenHeight = height;

        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1) + screenWidth + StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + screenHeight);
        if(((width >= height) != orientationDetected))
            applyOrientation(orientation);
    }

    /**
     * Get the screen height
     */
    public static int getScreenHeight(){ return screenHeight; }

    /**
     * Get the screen width
     */
    public static int getScreenWidth(){ return screenWidth; }

    /**
     * Checks whether the device is in landscape mode by checking its orientation
     * @param orientation Orientation of the device relative to natural orientation of the device
     * @return True if device is in landscape position, false if not
     */
    public static boolean isLandscape(int orientation){
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                return true;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                return false;
            default:
                return false;
        }
    }
    /**
     * Set the locked orientation for future use
     *
     * @param lockActive Whether there is an active orientation locked
     * @param lockedLandscape Whether the locked orientation is landscape (true) or portrait (false)
     */
    public static void setLockState(boolean lockActive, boolean lockedLandscape)
    {
        operandSupport.lockActive = lockActive;
        operandSupport.lockedLandscape = lockedLandscape;

        Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + lockActive);
        Logger.logError(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + lockedLandscape);
    }

    /**
     * Sets the orientation of the current activity.
     *
     * @param landscape <code>true</code> if the orientation is landscape mode, <code>false</code>
     * if it is in portrait mode
     */
    public static void applyOrientation(boolean landscape){
        Activity activity = AdController.getActivity();
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, (byte) 1, new byte[]{}) + rotation);
        Logger.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 1) + landscape);
        // orientation is landscape -> SCREEN_ORIENTATION_LANDSCAPE or REVERSE_LANDSCAPE
        int requestedOrientation;
        if(landscape) {
            // rotation 0 or 1 keeps standard landscape, otherwise reverse landscape
            if(rotation == 0 || rotation == 1)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            else
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        }
        else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        activity.setRequestedOrientation(requestedOrientation);
        Logger.logInfo(TAG, StringDecoder.decode((byte) 1, new byte[]{}, new byte[]{}) + landscape);
    }
}
