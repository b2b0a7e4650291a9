package best.status.video.com.malayalam;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Reaches the player that is in use, for the screens' pause, destroy and back press.
 */
public class VideoPlayerManager {

    public static void release() {
        JCVideoPlayerStandard player = JCVideoPlayerStandard.current();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Takes a player that fills the window back out of full screen and reports the press as used.
     */
    public static boolean consumeBackPress() {
        JCVideoPlayerStandard player = JCVideoPlayerStandard.current();
        if (player == null || !player.isFullScreen()) {
            return false;
        }
        player.setFullScreen(false);
        return true;
    }
}
