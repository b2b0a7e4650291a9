/*
 * Keeps two weighted running statistics over a stream of samples, each against its own threshold,
 * by default 0.5 for the first and 0.05 for the second. Each RunningStat folds every sample into
 * its weighted average, minimum, maximum, weight at or above the threshold and longest unbroken
 * run of such weight, without storing the samples. The class is Serializable so a tracker can keep
 * it in a Bundle.
 */
package best.status.video.com.malayalam;

import java.io.Serializable;

public class ViewabilityStats implements Serializable {

    public static class RunningStat implements Serializable{

        private double threshold;

        private double minValue;
        private double maxValue;
        private double totalWeight;
        private double weightedSum;
        private double average;
        /**
         * Total weight of samples at or above threshold, contiguous or not.
         */
        private double totalAbove;

        private double lastValue;

        /**
         * Weight of the current unbroken stretch at or above threshold; one sample below it sets
         * this to 0, while longestRun keeps the best stretch.
         */
        private double currentRun;
        private double longestRun;

        private int sampleCount;

        /**
         * Does not call reset, so minValue is 0 until reset runs; ViewabilityStats calls reset
         * right after building both stats.
         */
        public RunningStat(double threshold){
            this.threshold = threshold;
        }

        public void reset(){
            average = 0;
            lastValue = 0;
            totalAbove = 0;
            maxValue = 0;
            sampleCount = 0;
            totalWeight = 0.0;
            // Starts at 1 so the first sample at or below 1 sets the minimum; a value above 1
            // never lowers it, and maxValue likewise starts at 0.
            minValue = 1;
            weightedSum = 0.0;
            currentRun = 0;
            longestRun = 0;
        }

        public void addSample(double weight, double value){
            this.sampleCount++;
            this.totalWeight += weight;
            this.lastValue = value;
            this.weightedSum += (value*weight);
            // Example: (weight 2, value 0.9) then (1, 0.3) gives (1.8 + 0.3) / 3 = 0.7. While
            // total weight is 0 the division gives NaN.
            this.average = this.weightedSum / this.totalWeight;
            this.minValue = Math.min(this.minValue,value);
            this.maxValue = Math.max(this.maxValue,this.lastValue);

            // Example with threshold 0.5 and unit weights: values 0.6, 0.7, 0.4, 0.8 give
            // totalAbove 3, runs of 2 then 1, so longestRun 2.
            if (value >= threshold){
                this.totalAbove+=weight;
                this.currentRun += weight;
                this.longestRun = Math.max(this.longestRun, currentRun);
            } else{
                currentRun = 0;
            }

        }

        public double getMinValue() {
            // With no samples the stored minimum is still the reset value 1, so 0 is returned
            // instead.
            if (sampleCount == 0){
                return 0;
            }
            return minValue;
        }

        public double getAverage() {
            return average;
        }

        public double getMaxValue() {
            return maxValue;
        }

        public double getTotalWeight() {
            return totalWeight;
        }

        public double getTotalAbove() {
            return totalAbove;
        }

        public double getLongestRun() {
            return longestRun;
        }
    }

    private RunningStat firstStat;
    private RunningStat secondStat;

    public ViewabilityStats(){
        this(0.5, 0.05);
    }

    public ViewabilityStats(double viewableThreshold){
        this(viewableThreshold, 0.05);
    }

    public ViewabilityStats(double viewableThreshold, double cutoff){

        this.firstStat = new RunningStat(viewableThreshold);
        this.secondStat = new RunningStat(cutoff);
        this.reset();

    }

    void reset(){
        this.firstStat.reset();
        this.secondStat.reset();
    }

    void addFirstSample(double weight, double value){
        this.firstStat.addSample(weight,value);
    }

    public RunningStat getFirstStat() {
        return firstStat;
    }

    void addSecondSample(double weight, double value){
        this.secondStat.addSample(weight,value);
    }

    public RunningStat getSecondStat() {
        return secondStat;
    }
}
