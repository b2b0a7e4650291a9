/*
 * Rounds implement this step, which is called with an input and an output byte array.
 */
package best.status.video.com.malayalam;

interface BlockTransform {

    void transform(byte[] input, byte[] output);
}
