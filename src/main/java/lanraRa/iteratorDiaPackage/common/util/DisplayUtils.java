package lanraRa.iteratorDiaPackage.common.util;

import android.app.Activity;
import android.content.Context;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + .5f);
    }
}
