/*
 * Turns a stream of weighted visibility samples into one verdict, passed or complete without
 * passing, reported once through config.report. Every sample goes into testStats, and
 * viewableStats gets the same samples. With resetOnDip, viewableStats is rebuilt whenever a sample
 * falls below the threshold, so passing needs passWeight of above-threshold weight since the last
 * dip. After the verdict, later samples are ignored; saveState and the Bundle constructor carry
 * the stats and flags across a restore.
 */
package best.status.video.com.malayalam;

import android.os.Bundle;

public class ViewabilityTracker implements StateSaver<Bundle> {

    private final AdConfig config;
    private boolean ended = false;
    private boolean passed = false;
    private boolean complete = false;
    private final ViewabilityStats testStats;
    private ViewabilityStats viewableStats;

    public ViewabilityTracker(AdConfig config){
        this.config = config;
        testStats = new ViewabilityStats(config.viewabilityThreshold);
        viewableStats = new ViewabilityStats(config.viewabilityThreshold);
    }

    /**
     * Keys must match those written by saveState; a bundle without them leaves the stats null.
     */
    public ViewabilityTracker(AdConfig config, Bundle bundle){
        this.config = config;
        testStats = (ViewabilityStats) bundle.getSerializable("testStats");
        viewableStats = (ViewabilityStats) bundle.getSerializable("viewableStats");
        ended = bundle.getBoolean("ended");
        passed = bundle.getBoolean("passed");
        complete = bundle.getBoolean("complete");
    }

    /**
     * A pass also marks complete, so config.report sees complete and passed both true; completing
     * without a pass reports passed false.
     */
    private void markPassed(){
        passed = true;
        markComplete();
    }

    private void markComplete(){
        complete = true;
        finish();
    }

    private void finish(){
        ended = true;
        // The report carries viewableStats after a pass and testStats otherwise.
        ViewabilityStats finalStats = passed? viewableStats : testStats;
        config.report(complete, passed, finalStats);
    }

    public void onSample(double weight, double sample) {
        if (ended){
            //do nothing, already ended
            return;
        }

        testStats.addFirstSample(weight, sample);
        viewableStats.addFirstSample(weight, sample);

        // Read before the possible rebuild below, so a dipping sample is judged on the weight
        // gathered up to it.
        double weightAbove = viewableStats.getFirstStat().getTotalAbove();

        // Example with passWeight 2: samples (1, 0.6), (1, 0.3), (1, 0.7) give weightAbove 1, 1,
        // 1, because the dip rebuilds the stats, so no pass yet.
        if (config.resetOnDip && sample < config.viewabilityThreshold) {
            //start the viewable stats over when the sample dips below the threshold
            viewableStats = new ViewabilityStats(config.viewabilityThreshold);
        }

        // A negative completeWeight turns this off; otherwise tracking ends without a pass once
        // total weight exceeds completeWeight while no above-threshold weight has been gathered.
        if (config.completeWeight >= 0
                && testStats.getFirstStat().getTotalWeight() > config.completeWeight
                && weightAbove == 0) {
            //check if complete
            markComplete();
            return;
        }

        // Checked after completion, so if both hold on the same sample, completion wins.
        if (weightAbove >= config.passWeight){
            //check if passed
            markPassed();
            return;
        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("viewableStats", viewableStats);
        bundle.putSerializable("testStats", testStats);
        bundle.putBoolean("ended", ended);
        bundle.putBoolean("passed",passed);
        bundle.putBoolean("complete", complete);
        return bundle;
    }
}
