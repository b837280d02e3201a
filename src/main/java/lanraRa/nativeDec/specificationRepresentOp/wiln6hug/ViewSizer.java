/*
 * Holds one view and changes its layout width or height.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.view.View;

public class ViewSizer {
    private View view;

    public void setView(View view){
        this.view = view;
    }

    /**
     * Requires setView to have been called first; it does not request a layout, so the new height
     * applies at the next layout pass.
     */
    public void setHeight(int height){
        view.getLayoutParams().height = height;
    }

    public void setWidth(int width){
        if(view != null){
            view.getLayoutParams().width = width;
            view.requestLayout();
        }
    }
}
