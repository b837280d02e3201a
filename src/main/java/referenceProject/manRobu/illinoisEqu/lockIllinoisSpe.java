/*
 * Listens to the accelerometer, linear acceleration, gyroscope and magnetometer and keeps their
 * latest readings. Gyroscope rates go in degrees into the AnimationState's slide vector, raw
 * acceleration into fadeOut and accelValues, linear acceleration into fadeIn, and magnetic values
 * into magneticValues. Each accelerometer reading is also remapped to the current screen
 * orientation and rotation and passed to prDemarshal.onAccelerometerChanged. registerSensors
 * registers three sensors and infoMosDistributed only the magnetometer; unregisterSensors removes
 * all of them at once.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import crypto.StringDecoder;

public class lockIllinoisSpe implements SensorEventListener {
    static final float SMOOTHING_FACTOR = 0.25f;
    final float[] accelValues = new float[3];
    final float[] magneticValues = new float[3];
    private static final String TAG = "lockIllinoisSpe";
    private final Context context;
    private final SensorManager sensorManager;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final Sensor accelerometerLinear;
    private final Sensor angularSpeedSensor;
    /**
     * Sampling period for registerListener; it starts as the SENSOR_DELAY_GAME preset and becomes
     * a microsecond value after setUpdateInterval.
     */
    private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    private AnimationState sensorData = new AnimationState(this);
    private final int displayOrientation;

    public lockIllinoisSpe(Context context) {
        this.context = context;
        // The service name is decoded at runtime; getDefaultSensor returns null for any sensor the
        // device lacks.
        this.sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode((byte) -68, new byte[]{}, new byte[]{}));
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.accelerometerLinear = this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        this.angularSpeedSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Captured once at construction; 0 means the display is in its natural orientation, and
        // later changes are not reflected here.
        this.displayOrientation = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, (byte) -68, new byte[]{}))).
                getDefaultDisplay().getOrientation();
    }

    public AnimationState getSensorData() {
        return this.sensorData;
    }

    public void infoMosDistributed() {
        this.sensorManager.registerListener(this, this.magnetometer, this.sensorDelay);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float mx;
        float my;
        int actualOrientation;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD -> {
                // Only as many values are copied as the three-element array holds.
                System.arraycopy(event.values, 0, this.magneticValues, 0, this.magneticValues.length);

            }
            case Sensor.TYPE_GYROSCOPE -> {
                // Gyroscope rates arrive in radians per second and are stored in degrees, e.g. 1.0
                // becomes about 57.3.
                this.sensorData.slide.x = (float) Math.toDegrees(event.values[0]);
                this.sensorData.slide.y = (float) Math.toDegrees(event.values[1]);
                this.sensorData.slide.z = (float) Math.toDegrees(event.values[2]);

            }
            case Sensor.TYPE_ACCELEROMETER -> {
                this.sensorData.fadeOut.x = event.values[0];
                this.sensorData.fadeOut.y = event.values[1];
                this.sensorData.fadeOut.z = event.values[2];
                this.accelValues[0] = this.sensorData.fadeOut.x;
                this.accelValues[1] = this.sensorData.fadeOut.y;
                this.accelValues[2] = this.sensorData.fadeOut.z;
                // mx and my are working copies, so the remapping below leaves the stored raw
                // values untouched.
                mx = event.values[0];
                my = event.values[1];
                float mz = event.values[2];
                // Remap the axes when the configured orientation differs from the display's natural one.
                actualOrientation = this.context.getResources().getConfiguration().orientation;
                // Landscape turns (x, y) into (-y, x), e.g. (1, 2) becomes (-2, 1); portrait turns
                // it into (y, -x), e.g. (1, 2) becomes (2, -1).
                if (actualOrientation == Configuration.ORIENTATION_LANDSCAPE && this.displayOrientation != 0) {
                    float oldx = mx;
                    mx = -my;
                    my = oldx;
                } else if (actualOrientation == Configuration.ORIENTATION_PORTRAIT && this.displayOrientation != 0) {
                    float oldx = mx;
                    mx = my;
                    my = -oldx;
                }
                // Unlike displayOrientation, the rotation is read again from the activity on every
                // event.
                actualOrientation = DeviceHelper.getActivity().getWindowManager().getDefaultDisplay().
                        getRotation();
                // At 180 or 270 degrees both x and y are negated; z is never changed.
                if (actualOrientation == Surface.ROTATION_180 || actualOrientation == Surface.ROTATION_270) {
                    mx = -mx;
                    my = -my;
                }
                // The timestamp is the SensorEvent time in nanoseconds.
                prDemarshal.onAccelerometerChanged(mx, my, mz, event.timestamp);
            }
            case Sensor.TYPE_LINEAR_ACCELERATION -> {
                this.sensorData.fadeIn.x = event.values[0];
                this.sensorData.fadeIn.y = event.values[1];
                this.sensorData.fadeIn.z = event.values[2];
            }

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setUpdateInterval(float interval) {
        // interval is in seconds and becomes microseconds, e.g. 0.02 gives 20000; re-registering
        // applies the new period.
        this.sensorDelay = (int) (interval * 1000000.0f);
        // Because this removes every sensor, the magnetometer stays unregistered afterwards until
        // infoMosDistributed is called again.
        unregisterSensors();
        registerSensors();
    }

    public void registerSensors() {
        this.sensorManager.registerListener(this, this.accelerometer, this.sensorDelay);
        this.sensorManager.registerListener(this, this.accelerometerLinear, this.sensorDelay);
        this.sensorManager.registerListener(this, this.angularSpeedSensor, this.sensorDelay);
    }

    public void unregisterSensors() {
        // Removes this listener from all sensors, the magnetometer included.
        this.sensorManager.unregisterListener(this);
    }

    /**
     * Static native method taking three floats and a long; its body is supplied by native code.
     */
    public static native void performanceCoFunction(float f, float f2, float f3, long j);
}
