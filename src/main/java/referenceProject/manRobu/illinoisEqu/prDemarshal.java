/*
 * Serves as both the GLSurfaceView and its renderer. The render thread drives the native engine
 * through surfaceCreated, surfaceChanged and refresh. Touches, keys, typed text and accelerometer
 * readings arrive on other threads, are copied into tasks and are queued onto that render thread.
 * A native stop call is queued as the GL thread pauses, and a flush call after it resumes.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The engine's GL view and its renderer: frames, touches, keys and typed text go to the native engine
 * on the GL thread.
 */
public class prDemarshal extends GLSurfaceView implements GLSurfaceView.Renderer {
    TextView textView;
    boolean keyboardShown;
    boolean textInputActive;

    public prDemarshal(breaForwardingInfi activity) {
        super(activity);
        setEGLContextClientVersion(2);
        // The lambda reads activity.eglConfig when GL picks a config, so the array may be filled
        // after construction; GLSurfaceView needs the chooser set before setRenderer.
        setEGLConfigChooser((egl, display) -> new EglConfigChooser(activity.eglConfig).chooseConfig(egl, display));
        setRenderer(this);
        // Lets the view take focus so that onKeyDown receives keys.
        setFocusableInTouchMode(true);
    }

    public static void onAccelerometerChanged(float x, float y, float z, long timestamp) {
        breaForwardingInfi.currentActivity.execute(new PerformanceTask(x, y, z, timestamp));
    }

    TextView getTextView() {
        return textView;
    }

    void sendText(String text) {
        queueEvent(() -> insertText(text));
    }

    void sendBackspace() {
        queueEvent(new DemarshalCallRunnable(this, KeyEvent.KEYCODE_DEL));
    }

    public void setKeyboardShown(boolean shown) {
        keyboardShown = shown;
    }

    public void setTextInputActive(boolean active) {
        textInputActive = active;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The coordinates are copied into arrays here because the MotionEvent may be reused once
        // this method returns.
        int count = event.getPointerCount();
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }
        // For down and up events the action index picks the one pointer that changed: when a
        // second finger lifts, ACTION_POINTER_UP arrives with index 1, so only ids[1], xs[1] and
        // ys[1] are sent; move and cancel send all pointers.
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                queueEvent(new ViewUpdateTask(this, ids[index], xs[index], ys[index]));
                break;
            case MotionEvent.ACTION_MOVE:
                queueEvent(new ArrayUpdateTask(this, ids, xs, ys));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                queueEvent(new TouchMoveTask(this, ids[index], xs[index], ys[index]));
                break;
            case MotionEvent.ACTION_CANCEL:
                queueEvent(new AsyncLayoutTask(this, ids, xs, ys));
                break;
            default:
                // Any other action, such as hover, sends its masked code with the position of the
                // pointer at the action index.
                queueEvent(new TouchEventRunnable(this, event.getActionMasked(), xs[index], ys[index]));
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While text input is active, keys take the normal view path; otherwise every key, back
        // included, goes to the engine and is consumed.
        if (textInputActive) {
            return super.onKeyDown(keyCode, event);
        }
        queueEvent(new DemarshalCallRunnable(this, keyCode));
        return true;
    }

    @Override
    public void onPause() {
        // The stop task is queued before the GL thread pauses, and flush is queued after it
        // resumes.
        queueEvent(new StopRunnable(this));
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        queueEvent(new FlushTask(this));
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        surfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        refresh();
    }

    native void surfaceCreated();

    native void surfaceChanged(int width, int height);

    /** One engine step: a frame, or a tick while the Unity player covers the view */
    native void refresh();

    native void handlePoint(int id, float x, float y);

    native void handlePoints(int[] ids, float[] xs, float[] ys);

    native void moveTo(int id, float x, float y);

    native void layoutLines(int[] ids, float[] xs, float[] ys);

    native void onTouch(int action, float x, float y);

    native void update(int[] ids, float[] xs, float[] ys);

    native void invokeCall(int keyCode);

    native void insertText(String text);

    native void stop();

    native void flush();
}
