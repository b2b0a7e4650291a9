package best.status.video.com.malayalam;

import android.view.animation.PathInterpolator;

/**
 * The decelerating easing curve.
 */
class ViewInterpolatorB extends PathInterpolator {

    ViewInterpolatorB() {
        super(0f, 0f, 0.2f, 1f);
    }
}
