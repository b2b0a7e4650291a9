/*
 * Supplies an easing curve that starts slowly and ends at full speed.
 */
package best.status.video.com.malayalam;

import android.view.animation.PathInterpolator;

/**
 * The accelerating easing curve.
 */
class FastOutLinearInInterpolator extends PathInterpolator {

    FastOutLinearInInterpolator() {
        super(0.4f, 0f, 1f, 1f);
    }
}
