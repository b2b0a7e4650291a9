package best.status.video.com.malayalam;

public interface DownloadProgressListener {

    /**
     * total is -1 when the server does not send the length.
     */
    void onProgress(long current, long total);
}
