/*
 * Supplies an easing curve that accelerates from rest, then decelerates gently to its end.
 */
package best.status.video.com.malayalam;

import android.view.animation.PathInterpolator;

/**
 * The standard easing curve.
 */
class FastOutSlowInInterpolator extends PathInterpolator {

    FastOutSlowInInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
