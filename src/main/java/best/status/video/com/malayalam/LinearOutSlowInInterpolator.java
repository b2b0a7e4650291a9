/*
 * Eases from (0, 0) to (1, 1) with control points (0, 0.2)... no: control points (0, 0) and (0.2,
 * 1), starting at full speed and slowing to a stop.
 */
package best.status.video.com.malayalam;

import android.view.animation.PathInterpolator;

/**
 * The decelerating easing curve.
 */
class LinearOutSlowInInterpolator extends PathInterpolator {

    LinearOutSlowInInterpolator() {
        super(0f, 0f, 0.2f, 1f);
    }
}
