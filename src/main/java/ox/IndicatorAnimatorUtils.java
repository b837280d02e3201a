/*
 * Final holder of two static methods that take an IndicatorAnimator plus a progress or
 * progress-offset float.
 */
package ox;

import com.yandex.div.internal.widget.indicator.animations.IndicatorAnimator;

public final class IndicatorAnimatorUtils {

    public static void setProgress(IndicatorAnimator animator, float progress) {
    }

    public static void setProgressOffset(IndicatorAnimator animator, float progressOffset) {
    }
}
