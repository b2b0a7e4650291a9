package best.status.video.com.malayalam;

/**
 * What a ViewabilityTracker measures against, and where it sends its one report. Weights are in
 * the caller's units, for example seconds.
 */
public abstract class AdConfig {

    public double viewabilityThreshold;
    public boolean resetOnDip;
    public double completeWeight;
    public double passWeight;

    public abstract void report(boolean complete, boolean passed, ViewabilityStats stats);
}
