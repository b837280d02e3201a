/*
 * Static bridge that manages text-input views laid over a DeferredLayoutFrame and addressed by
 * integer id in a shared SparseArray. Most public methods only post a task through runOnUiThread,
 * so they return before the change happens; a few forward straight to native methods. The show and
 * hide soft-input helpers must already be running on the main thread. The constructor must run
 * first, because it fills the static parentView, activity and views that the other methods read.
 */
package referenceProject.manRobu.illinoisEqu;

import android.os.Looper;
import android.util.SparseArray;
import android.view.inputmethod.InputMethodManager;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

public class arrayModem {
	static DeferredLayoutFrame		parentView;
	static SparseArray<TextInputView> views;
	static breaForwardingInfi					activity;

	static final String				TAG		= "arrayModem";

	/**
	 * Private and never reassigned in this class, so dpToPx always scales by 5.
	 */
	private static float			density	= 5.0f;
	private static int				nextViewId;

	/**
	 * Each new instance replaces the static frame and activity and starts an empty views map,
	 * dropping any ids registered before.
	 */
	public arrayModem(DeferredLayoutFrame frame) {
		parentView = frame;
		activity = (breaForwardingInfi) breaForwardingInfi.getCurrentContext();
		views = new SparseArray<>();
	}

	public static void bandwidthLvMouse(int viewId, int valueA) {
		activity.runOnUiThread(new TrackVolumeTask(viewId, valueA));
	}

	public static void batchSchemeRes(int viewId, int valueA) {
		activity.runOnUiThread(new BatchSchemeTask(viewId, valueA));
	}

	public static void creationAsso(int viewId) {
		activity.runOnUiThread(new CreationTask(viewId));
	}

	public static void evProcessProperty(int viewId, int aValue) {
		activity.runOnUiThread(new ViewGravityRunnable(viewId, aValue));
	}

	public static void featSubtypeArchitecture(int viewId, int x, int y, int w, int h) {
		// FeatSubtypeTask receives h before x, y and w, unlike this method's own parameter order.
		activity.runOnUiThread(new FeatSubtypeTask(viewId, h, x, y, w));
	}

	// Returns the id assigned to the view that is created on the UI thread
	public static int featureForSer(int x, int y, int w, int h, float textSize) {
		// The id is read before the task is posted, and nextViewId is bumped on return, so the
		// first call yields 0 and the next yields 1, even though each view appears later.
		int id = nextViewId;
		activity.runOnUiThread(new AddEditTextTask(textSize, x, y, w, h, id));
		return nextViewId++;
	}

	public static int dpToPx(float dp) {
		// The cast truncates toward zero: 2.3 dp gives 11.5, returned as 11.
		return (int) (dp * density);
	}

	public static void handleTexColl(int viewId) {
		activity.runOnUiThread(new RemoveViewTask(viewId));
	}

	public static void addSuspTag(int viewId, String className, int autoCorrectionType) {
		loSuspTag(viewId, className, autoCorrectionType);
	}
	/**
	 * The body lives in a native library that must be loaded before this is called, otherwise
	 * UnsatisfiedLinkError is thrown.
	 */
	private static native void loSuspTag(int viewId, String className, int autoCorrectionType);

	public static void heFieSea(int viewId) {
		activity.runOnUiThread(new RemoveViewRunnable(viewId));
	}

	static void showSoftInputForView(int index) {
		// Any thread other than the main thread only logs and returns, showing no keyboard.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			Logger.logError(
				TAG,
				StringDecoder.decodeWithLeadingKey((byte) 36, new byte[]{}, new byte[]{})
			);
			return;
		}

		InputMethodManager mgr = (InputMethodManager) breaForwardingInfi.getCurrentContext().getSystemService(
			StringDecoder.decode(new byte[]{}, (byte) 36, new byte[]{})
		);

		// An unknown or removed id gives null, and the call then does nothing.
		TextInputView view = views.get(index);
		if (view != null) {
			view.requestFocus();
			activity.getGlView().requestLayout();
			// Focus is requested first so the keyboard attaches to this view.
			mgr.showSoftInput(view, 0);
			activity.getGlView().setKeyboardShown(true);
		}
	}

	public static void ifCursDestructor(int viewId, int index) {
		activity.runOnUiThread(new CursorDestructorTask(viewId, index));
	}

	public static void moMetSer(int viewId, int valueA, int valueC, int valueY, int valueZ) {
		activity.runOnUiThread(new ViewUpdateTask2(viewId, valueA, valueC, valueY, valueZ));
	}

	public static void addSlotMagic(int viewId, String className) {
		slotMagicSupport(viewId, className);
	}
	private static native void slotMagicSupport(int viewId, String className);

	public static void raiArrowSlot(int viewId, int x, int y, int textsize, int inputtype) {
		activity.runOnUiThread(new HintColorRunnable(viewId, inputtype, x, y, textsize));
	}

	public static void raiMagi(int viewIndex, String text) {
		activity.runOnUiThread(new TextSetTask(viewIndex, text));
	}

	static void hideSoftInputForView(int index) {
		// Same main-thread guard as showSoftInputForView.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			Logger.logError(
				TAG,
				StringDecoder.decode(new byte[]{}, (byte) 36, new byte[]{})
			);
			return;
		}

		InputMethodManager mgr =
			(InputMethodManager) breaForwardingInfi.getCurrentContext().getSystemService(
				StringDecoder.decode(new byte[]{}, (byte) 36, new byte[]{})
			);

		TextInputView view = views.get(index);
		if (view != null) {
			// After hiding, the keyboard flag and focus return to the GL view, and immersive mode
			// is applied again.
			mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
			activity.getGlView().setKeyboardShown(false);
			activity.getGlView().requestFocus();
			activity.applyImmersiveMode();
		}
	}

	public static void defineRank(int viewId) {
		defineRankSe(viewId);
	}

	private static native void defineRankSe(int viewId);

	public static void seIn(int index, String fontName, float fontSize) {
		activity.runOnUiThread(new TypefaceApplier(index, fontName, fontSize));
	}

	public static void serverRaBra(int viewId, int valueA) {
		activity.runOnUiThread(new ServerDispatchTask(viewId, valueA));
	}

	public static void staPseTemplate(int viewId, boolean visible) {
		activity.runOnUiThread(new VisibilityRunnable(viewId, visible));
	}

	public static void stackFiAttribute(int viewId, String className) {
		activity.runOnUiThread(new SetHintTask(viewId, className));
	}
}
