/*
 * A checked error passed to DownloadListener.onError, wrapping the IOException that ended a
 * transfer.
 */
package best.status.video.com.malayalam;

public class DownloadException extends Exception {

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
