package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakViewTarget implements ViewTarget {
    protected Reference<View> viewRef;

    public WeakViewTarget(View view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public int viewId() {
        View view = viewRef.get();
        if (view == null) {
            return super.hashCode();
        }
        return view.hashCode();
    }

    @Override
    public View getView() {
        return viewRef.get();
    }

    // Updates the view only when called on the main thread.
    @Override
    public boolean setProgress(int progress) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            View view = viewRef.get();
            if (view != null) {
                applyProgress(progress, view);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisibility(int visibility) {
        View view = viewRef.get();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public boolean isCleared() {
        return viewRef.get() == null;
    }


    public abstract void applyProgress(int progress, View target);
}
