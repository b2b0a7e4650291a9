package best.status.video.com.malayalam;

import android.content.Context;
import android.os.Handler;

/**
 * Prepares the file transfers and creates their requests. Each transfer reports to its listeners
 * on the main thread, through the handler made here.
 */
public class Downloader {

    static Handler mainHandler;

    public static void initialize(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public static DownloadRequest.Builder createDownload(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}
