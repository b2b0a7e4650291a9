/*
 * Downloads one file over HTTP on a worker thread of its own and reports progress and the result
 * through Downloader.mainHandler on the main thread. startDownload spawns the thread, and transfer
 * streams the body into a part file before renaming it. postProgress forwards throttled progress
 * reports. Downloader.initialize must have run first, because every report goes through its
 * handler. A Builder, obtained from Downloader.createDownload, sets the tag and priority, with
 * defaults for both.
 */
package best.status.video.com.malayalam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP GET of url into dirPath/fileName. The body goes to fileName + ".part" first and takes
 * the final name only when it is whole, so a failed transfer leaves no file under that name.
 */
public class DownloadRequest {

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final String tag;
    private final DownloadPriority priority;
    private DownloadProgressListener progressListener;

    /**
     * This is package-private, so callers build requests through Downloader.createDownload and
     * Builder.build.
     */
    DownloadRequest(Builder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
        tag = builder.tag;
        priority = builder.priority;
    }

    /**
     * Set this before startDownload; progress posted before it is set is skipped.
     */
    public DownloadRequest setProgressListener(DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /**
     * Starts the transfer on a thread of its own, named by the tag.
     */
    public void startDownload(final DownloadListener downloadListener) {
        // Each call starts a new thread. Calling startDownload twice runs two transfers into the
        // same part file.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                transfer(downloadListener);
            }
        }, tag);
        // This maps LOW, MEDIUM and HIGH to the thread priorities 1, 5 and 10.
        thread.setPriority(priority.threadPriority);
        thread.start();
    }

    private void transfer(final DownloadListener downloadListener) {
        File part = new File(dirPath, fileName + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // getResponseCode opens the connection and sends the GET. A network failure
                // surfaces here as an IOException and takes the error path.
                int status = connection.getResponseCode();
                // Integer division keeps only the hundreds digit. For example, 206 / 100 = 2
                // passes, while 304 gives 3 and 404 gives 4, and both of those throw.
                if (status / 100 != 2) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
                // getContentLength gives -1 when the length header is absent or does not fit in an
                // int. The listener then sees total = -1.
                final long total = connection.getContentLength();
                InputStream in = connection.getInputStream();
                // This creates or truncates the part file. It throws FileNotFoundException, which
                // is an IOException, when dirPath does not exist or cannot be written.
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    // Starting at 0 means the first chunk is always reported, since the current
                    // time minus 0 is far above 500. The last chunks may end without a report;
                    // onComplete marks the end.
                    long reported = 0;
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        current += count;
                        // At most two reports a second: each one updates the notification, and
                        // Android drops updates that come faster.
                        if (System.currentTimeMillis() - reported >= 500) {
                            reported = System.currentTimeMillis();
                            postProgress(current, total);
                        }
                    }
                } finally {
                    // The stream is closed before the rename, so the file takes its final name
                    // only with every byte written.
                    out.close();
                }
            } finally {
                connection.disconnect();
            }
            // A rename can fail, for example across file systems. The error path then deletes the
            // part file.
            if (!part.renameTo(new File(dirPath, fileName))) {
                throw new IOException("Cannot rename " + part);
            }
            // If Downloader.initialize has not run, mainHandler is null here. That
            // NullPointerException is not caught, so neither listener method runs.
            Downloader.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    downloadListener.onComplete();
                }
            });
        } catch (final IOException e) {
            // This removes whatever part of the body was written, so no partial file stays behind.
            part.delete();
            Downloader.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    downloadListener.onError(new DownloadException(e));
                }
            });
        }
    }

    private void postProgress(final long current, final long total) {
        // With no listener, nothing is posted, so the loop costs no main-thread work.
        if (progressListener == null) {
            return;
        }
        Downloader.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                progressListener.onProgress(current, total);
            }
        });
    }

    /**
     * The defaults are a tag equal to the file name and MEDIUM priority. The tag names the worker
     * thread.
     */
    public static class Builder {

        private final String url;
        private final String dirPath;
        private final String fileName;
        private String tag;
        private DownloadPriority priority = DownloadPriority.MEDIUM;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
            this.tag = fileName;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPriority(DownloadPriority priority) {
            this.priority = priority;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
