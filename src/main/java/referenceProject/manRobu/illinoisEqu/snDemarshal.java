/*
 * Keeps the engine's video views in a sparse array keyed by ids handed out in order, and runs
 * every operation on the UI thread through the dispatcher activity. createVideoView returns its id
 * at once, while the view itself is built later on the UI thread. Calls posted afterwards for that
 * id queue behind the view's creation, so they find it. The constructor must run before any static
 * call, because every call goes through instance.
 */
package referenceProject.manRobu.illinoisEqu;

import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * The engine's video views: created, placed, played, paused, stopped and removed on the UI thread;
 * their events (0 play, 1 pause, 2 stop, 3 completed) go back to the engine on its thread
 */
public class snDemarshal {
    /**
     * The last object constructed; constructing a second one replaces the first for every static
     * call.
     */
    static snDemarshal instance;
    final breaForwardingInfi dispatcher;
    final FrameLayout layout;
    final SparseArray<VideoPlayerView> views = new SparseArray<>();
    /**
     * Starts at 0 and is read and increased on the calling thread, so ids are never reused, even
     * after a view is removed.
     */
    private int nextId;

    snDemarshal(breaForwardingInfi activity, FrameLayout layout) {
        this.dispatcher = activity;
        this.layout = layout;
        instance = this;
    }

    public static int createVideoView() {
        int id = instance.nextId++;
        instance.dispatcher.runOnUiThread(() -> {
            VideoPlayerView view = new VideoPlayerView(instance.dispatcher, id);
            view.setStateListener(new PositionForwarder(instance));
            instance.layout.addView(view);
            instance.views.put(id, view);
        });
        return id;
    }

    public static void removeVideoView(int id) {
        instance.dispatcher.runOnUiThread(() -> {
            VideoPlayerView view = instance.views.get(id);
            // A repeated remove, or one for an id with no view, finds null and does nothing.
            if (view != null) {
                view.stopAndRelease();
                instance.layout.removeView(view);
                instance.views.remove(id);
            }
        });
    }

    public static void setVideoUrl(int id, String url) {
        // Unlike removeVideoView, this and the calls below look the view up without a null check,
        // so createVideoView for the id must have run first.
        instance.dispatcher.runOnUiThread(() -> instance.views.get(id).setVideoURI(url));
    }

    public static void setVideoRect(int id, int left, int top, int width, int height) {
        instance.dispatcher.runOnUiThread(() -> instance.views.get(id).setRequestedSize(left, top, width, height));
    }

    public static void startVideo(int id) {
        instance.dispatcher.runOnUiThread(() -> instance.views.get(id).start());
    }

    public static void pauseVideo(int id) {
        instance.dispatcher.runOnUiThread(() -> instance.views.get(id).pause());
    }

    public static void stopVideo(int id) {
        instance.dispatcher.runOnUiThread(() -> instance.views.get(id).stopAndNotify());
    }

    static native void cleaRank(int id, int event);
}
