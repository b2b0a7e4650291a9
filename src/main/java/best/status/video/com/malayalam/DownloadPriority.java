package best.status.video.com.malayalam;

/**
 * Ranks a transfer as the priority of the thread that runs it.
 */
public enum DownloadPriority {
    LOW(Thread.MIN_PRIORITY),
    MEDIUM(Thread.NORM_PRIORITY),
    HIGH(Thread.MAX_PRIORITY);

    final int threadPriority;

    DownloadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
