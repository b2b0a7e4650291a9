/*
 * An immutable record of one online video: its title, video URL, thumbnail URL and file name. It
 * is Serializable, so a list of these can travel as an Intent extra, as AppStart does under
 * "listttt".
 */
package best.status.video.com.malayalam;

import java.io.Serializable;

/**
 * One online video of VideoPlayAct's list.
 */
public class VideoItem implements Serializable {

    private final String title;
    private final String videoUrl;
    private final String thumbUrl;
    private final String fileName;

    public VideoItem(String title, String videoUrl, String thumbUrl, String fileName) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.thumbUrl = thumbUrl;
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
