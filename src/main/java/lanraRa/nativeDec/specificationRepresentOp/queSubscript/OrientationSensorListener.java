package lanraRa.nativeDec.specificationRepresentOp.queSubscript;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Sensor event listener class for orientation sensors.
 * Sends a message to the handler whenever an
 * orientation sensor is changing.
 */
public class OrientationSensorListener implements SensorEventListener {
    private static final String TAG = "";
    private static final int SENSOR_DELAY = SensorManager.SENSOR_DELAY_UI;

    public static final int STATE_INVALID = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;
    private boolean locked;
    private Handler handler;

    /**
     * Instantializae an orientation change for a sensor change
     * @param handler The handler that will catch the orientation
     */
    public OrientationSensorListener(Handler handler)
    {
        this.handler = handler;
    }

    /**
     * Set whether the orientation is locked to landscape
     * @param locked <code>true</code> if the orientation is locked to landscape
     */
    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int orientation = STATE_INVALID;

        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];

        float magnitude = x * x + y * y;
        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= z * z) {
            float oneEightyOverPi = 57.29578f;
            float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
            orientation = 90 - Math.round(angle);
            // normalize to 0 - 359 range
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }

        if(handler != null)
            handler.obtainMessage(888, orientation, locked ? 0 : 1).sendToTarget();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
