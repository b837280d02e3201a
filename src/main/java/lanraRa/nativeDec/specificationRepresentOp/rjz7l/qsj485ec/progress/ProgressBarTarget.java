package lanraRa.nativeDec.specificationRepresentOp.rjz7l.qsj485ec.progress;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends WeakViewTarget {
    public ProgressBarTarget(ProgressBar view) {
        super(view);
    }

    @Override
    public void applyProgress(int progress, View target) {
        ProgressBar progBar = (ProgressBar) target;
        progBar.setProgress(progress);
        progBar.invalidate();
    }

}
