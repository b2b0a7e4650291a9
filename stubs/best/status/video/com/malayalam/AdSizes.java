/*
 * Stand-in for the other ad network's SDK (the banner tried first on the downloads screen and the
 * fallback elsewhere), which is not rebuilt here: only the members that the app calls, with no
 * network behind them (see adstandin.AdStandIn).
 */
package best.status.video.com.malayalam;

public class AdSizes {

    /** A banner's height in dp. */
    public static final int BANNER = 50;
}
