/*
 * Tests feed ViewabilityTracker weighted samples and check when it reports through
 * AdConfig.report. Config uses threshold 0.5, passWeight 2 and completeWeight 5, and records each
 * report as {complete, passed, stats}. ViewabilityStats.RunningStat is also checked on its own
 * with worked numbers.
 */
package best.status.video.com.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTrackerTest {

    /** Threshold 0.5, pass at weight 2 above it, complete past weight 5. */
    static class Config extends AdConfig {
        final List<Object[]> reports = new ArrayList<Object[]>();

        Config(boolean resetOnDip) {
            viewabilityThreshold = 0.5;
            passWeight = 2;
            completeWeight = 5;
            this.resetOnDip = resetOnDip;
        }

        @Override
        public void report(boolean complete, boolean passed, ViewabilityStats stats) {
            reports.add(new Object[]{complete, passed, stats});
        }
    }

    @Test
    public void passesOnceWhenEnoughWeightIsAboveTheThreshold() {
        Config config = new Config(false);
        ViewabilityTracker tracker = new ViewabilityTracker(config);
        tracker.onSample(1, 0.6);
        tracker.onSample(1, 0.1);
        assertTrue(config.reports.isEmpty());
        // 0.5 counts as above the threshold, so above-weight reaches 2 and the third sample
        // reports complete and passed with total weight 3.
        tracker.onSample(1, 0.5);
        assertEquals(1, config.reports.size());
        assertEquals(true, config.reports.get(0)[0]);
        assertEquals(true, config.reports.get(0)[1]);

        ViewabilityStats stats = (ViewabilityStats) config.reports.get(0)[2];
        // No second report follows, and the stats object from the first report still shows total
        // weight 3.
        tracker.onSample(4, 0.9);
        assertEquals(1, config.reports.size());
        assertEquals(3, stats.getFirstStat().getTotalWeight(), 0);
    }

    @Test
    public void completesWithoutPassingWhenNothingIsAboveTheThreshold() {
        Config config = new Config(false);
        ViewabilityTracker tracker = new ViewabilityTracker(config);
        for (int i = 0; i < 5; i++) {
            tracker.onSample(1, 0.4);
        }
        assertTrue(config.reports.isEmpty());
        // Five samples give total weight 5, which does not complete; the sixth goes past 5 and
        // completes without a pass.
        tracker.onSample(1, 0.4);
        assertEquals(1, config.reports.size());
        assertEquals(true, config.reports.get(0)[0]);
        assertEquals(false, config.reports.get(0)[1]);
        assertEquals(6, ((ViewabilityStats) config.reports.get(0)[2]).getFirstStat().getTotalWeight(), 0);
    }

    @Test
    public void aDipStartsTheCountAgainWithResetOnDip() {
        Config config = new Config(true);
        ViewabilityTracker tracker = new ViewabilityTracker(config);
        tracker.onSample(1, 0.6);
        // With resetOnDip the 0.2 sample restarts the count, so the pass comes two samples later
        // with total weight 2.
        tracker.onSample(1, 0.2);
        tracker.onSample(1, 0.6);
        assertTrue(config.reports.isEmpty());
        tracker.onSample(1, 0.6);
        assertEquals(true, config.reports.get(0)[1]);
        assertEquals(2, ((ViewabilityStats) config.reports.get(0)[2]).getFirstStat().getTotalWeight(), 0);
    }

    @Test
    public void aTrackerRebuiltFromItsSavedStateGoesOn() {
        Config config = new Config(false);
        ViewabilityTracker tracker = new ViewabilityTracker(config);
        tracker.onSample(1, 0.6);
        // The saved state carries the first above sample, so one more sample reaches weight 2 and
        // passes.
        ViewabilityTracker restored = new ViewabilityTracker(config, tracker.saveState());
        restored.onSample(1, 0.6);
        assertEquals(1, config.reports.size());
        assertEquals(true, config.reports.get(0)[1]);
    }

    @Test
    public void runningStatMatchesItsDocExample() {
        ViewabilityStats.RunningStat stat = new ViewabilityStats.RunningStat(0.5);
        // Above weight is 1 + 2 + 1 = 4. The longest run is 1 + 2 = 3, before the 0.2 dip. The
        // weighted average is (0.6 + 1.4 + 0.2 + 0.9) / 5 = 0.62.
        stat.addSample(1, 0.6);
        stat.addSample(2, 0.7);
        stat.addSample(1, 0.2);
        stat.addSample(1, 0.9);
        assertEquals(4, stat.getTotalAbove(), 1e-9);
        assertEquals(3, stat.getLongestRun(), 1e-9);
        assertEquals(0.62, stat.getAverage(), 1e-9);
    }
}
