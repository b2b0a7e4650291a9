/*
 * DownloadRequest posts onComplete or onError on the main thread when a transfer ends.
 */
package best.status.video.com.malayalam;

public interface DownloadListener {

    void onComplete();

    void onError(DownloadException e);
}
