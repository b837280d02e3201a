package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress;

import android.view.View;

public interface ViewTarget {
    int viewId();
    boolean setProgress(int progress);
    void setVisibility(int visibility);
    boolean isCleared();

    View getView();
}
