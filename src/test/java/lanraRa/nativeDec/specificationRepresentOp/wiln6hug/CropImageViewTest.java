/*
 * Lays out a 50×50 CropImageView over a 100×100 bitmap and pans it twice; with no assertion, the
 * test passes as long as neither pan throws.
 */
package lanraRa.nativeDec.specificationRepresentOp.wiln6hug;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {
    @Test
    public void aPanBeforeTheImagesEdgeIsLeftOut() {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 50, 50);
        view.setSourceBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.pan(20, 10);
        view.pan(-10, -5); // up and left of the image: no crop to make
    }
}
