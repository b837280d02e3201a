/*
 * Hosts the native engine. onCreate stacks the GL view, a one-pixel EditText, an overlay handed to
 * AdController, a hidden bottom layout and the input bar, then runs the init step. execute is the
 * route onto the engine's GL thread, and the static currentActivity lets static entry points reach
 * the running instance. onResume and onPause start and stop the device helpers, audio focus, ads
 * and the GL view in mirror order.
 */
package referenceProject.manRobu.illinoisEqu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import lanraRa.nativeDec.specificationRepresentOp.AdController;
import lanraRa.nativeDec.specificationRepresentOp.RunnableExecutor;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity that hosts the native game engine: its views, its GL thread, and the device services
 * that follow its lifecycle.
 */
public class breaForwardingInfi extends Activity implements RunnableExecutor, IUnityPlayerLifecycleEvents, TextStyleListener {
    /**
     * Set in onCreate; showUnityPlayer and the accelerometer callback use it, so they need an
     * activity that has already been created.
     */
    public static breaForwardingInfi currentActivity;
    static Timer refreshTimer;
    static TimerTask refreshTask;
    /**
     * Integer division gives 16 milliseconds, not 16.67.
     */
    static long tickInterval = 1000 / 60;

    DeferredLayoutFrame rootLayout;
    FrameLayout bottomLayout;
    View overlayView;
    prDemarshal glView;
    prDemarshal inputHandler;
    UnityPlayer mUnityPlayer;
    DialogHandler messageHandler;
    /**
     * Read by the GL view's config chooser when it picks the EGL config, not when the view is
     * built.
     */
    int[] eglConfig;
    snDemarshal playerHost;
    arrayModem pendingArray;

    public static Context getCurrentContext() {
        return currentActivity;
    }

    public static native int[] assignmentCompileOverhead();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        AdController.setActivity(this);
        AdController.setTaskRunner(this);

        rootLayout = new DeferredLayoutFrame(this);
        glView = new prDemarshal(this);
        inputHandler = glView;
        rootLayout.addView(glView);
        // This field is kept at 1 by 1 pixel; its watcher, built with the GL view, receives text
        // changes and editor actions.
        EditText textField = new EditText(this);
        TextChangeWatcher watcher = new TextChangeWatcher(glView);
        textField.addTextChangedListener(watcher);
        textField.setOnEditorActionListener(watcher);
        glView.textView = textField;
        rootLayout.addView(textField, 1, 1);
        RelativeLayout overlay = new RelativeLayout(this);
        AdController.setRootLayout(overlay);
        overlayView = overlay;
        rootLayout.addView(overlayView);
        bottomLayout = new FrameLayout(this);
        // Starts hidden; onUnityPlayerUnloaded hides it again and shows the GL view and the
        // overlay.
        bottomLayout.setVisibility(View.GONE);
        rootLayout.addView(bottomLayout);
        setContentView(rootLayout);

        // This subclass hook runs after the views exist and before the init task, which runs
        // synchronously here.
        onPreInit();
        new InitTask(this).run();
        RelativeLayout inputLayout = new RelativeLayout(this);
        rootLayout.addView(inputLayout);
        new InputBarController(this, inputLayout);
        AdController.onCreate(this, savedInstanceState);
    }

    protected void onPreInit() {
    }

    protected void initSdk() {
    }

    void loadNativeLibrary() {
        System.loadLibrary("engine");
    }

    public prDemarshal getGlView() {
        return glView;
    }

    /** Runs the task on the engine's (GL) thread */
    @Override
    public void execute(Runnable runnable) {
        // Queued runnables run on the GLSurfaceView's render thread.
        glView.queueEvent(runnable);
    }

    void process(Runnable runnable) {
        execute(runnable);
    }

    /** Shows the engine's alert dialog */
    void priIllOrdinary(String title, String message) {
        // Callers on any thread only post a message, and messageHandler builds the dialog.
        Message msg = new Message();
        msg.what = DialogHandler.MSG_SHOW_DIALOG;
        msg.obj = new KeyValuePair(title, message);
        messageHandler.sendMessage(msg);
    }

    void manipulatorSplitter(boolean keepOn) {
        // Posted to the UI thread, so it may be called from the GL thread.
        runOnUiThread(new KeepScreenOnTask(this, keepOn));
    }

    void applyImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** The engine switches the screen to the Unity player */
    public static void showUnityPlayer() {
        currentActivity.runOnUiThread(new UnityPlayerShowTask());
    }

    /** The engine's tick rate while the Unity player is shown */
    public static void setUpdateRate(float rate) {
        // Runs on the caller's thread; nothing is posted.
        new UpdateIntervalTask(rate).run();
    }

    @Override
    protected void onResume() {
        // Receivers, audio focus and the device helpers come up before the GL view resumes;
        // onPause pauses the GL view first and undoes the other steps in reverse.
        super.onResume();
        AdController.onResume(this);
        DeviceHelper.registerNetworkReceiver(this);
        delegationSyn.requestFocus(this);
        DeviceHelper.startRunning();
        DeviceHelper.refreshState();
        glView.onResume();
        applyImmersiveMode();
    }

    @Override
    protected void onPause() {
        glView.onPause();
        DeviceHelper.resetState();
        DeviceHelper.stopRunning();
        delegationSyn.abandonFocus(this);
        DeviceHelper.unregisterNetworkReceiver(this);
        AdController.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        AdController.onStop(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AdController.onActivityResult(requestCode, resultCode, data);
    }

    /** A game controller connected */
    @Override
    public void onFontRequested(String fontName, int currentViewId) {
        // Like the three callbacks below, this only queues a task on the GL thread.
        execute(new DereferenceTask(fontName, currentViewId));
    }

    /** A game controller disconnected */
    @Override
    public void onFontFailed(String fontName, int currentViewId) {
        execute(new ProgressSetRunnable(fontName, currentViewId));
    }

    /** A game controller's key */
    @Override
    public void onTextStyled(String fontName, int currentViewId, int w, boolean h, float i, boolean j) {
        execute(new ApplyMechanismTask(fontName, currentViewId, w, i, j));
    }

    /** A game controller's axis */
    @Override
    public void onTextSized(String fontName, int currentViewId, int textSize, float lineSpacing, boolean adjustsFont) {
        execute(new ApplyMechanismTask(fontName, currentViewId, textSize, lineSpacing, adjustsFont));
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // Brings back the engine's own screen once the Unity player is gone; a quit is handled the
        // same way.
        AdController.isRunning = false;
        bottomLayout.setVisibility(View.GONE);
        glView.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnityPlayerQuitted() {
        onUnityPlayerUnloaded();
    }
}
