/*
 * Holds one shared instance of each of five animation interpolators as static constants, so
 * callers reuse them instead of building new ones; only the decelerate one is public, the others
 * are visible within this package.
 */
package best.status.video.com.malayalam;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class Interpolators {

    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    static final Interpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    static final Interpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
}
