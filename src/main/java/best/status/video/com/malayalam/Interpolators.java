package best.status.video.com.malayalam;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolator instances, created once at class load, so animations reuse them instead of
 * allocating their own.
 */
public class Interpolators {

    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator viewInterpolatorA = new ViewInterpolatorA();
    static final Interpolator viewInterpolatorB = new ViewInterpolatorB();
    static final Interpolator viewInterpolatorC = new ViewInterpolatorC();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
}
