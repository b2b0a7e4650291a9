/*
 * Opens DownloadPlayAct with a file path in the "apppp" extra. It checks that the VideoView plays
 * exactly that path and that the native ad's title and call-to-action texts are shown. It then
 * checks that pausing the screen stops playback.
 */
package best.status.video.com.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DownloadPlayActTest {

    @Test
    public void playsTheFileUntilPausedWithTheNativeAdBelow() {
        // The path contains a space, and the assertion requires the same string to reach the
        // player unchanged.
        String path = "/sdcard/Video Status/my clip.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadPlayAct.class).putExtra("apppp", path);
        ActivityController<DownloadPlayAct> controller = Robolectric.buildActivity(DownloadPlayAct.class, intent).setup();
        DownloadPlayAct screen = controller.get();
        // Running the queued main-thread tasks lets the screen finish its posted setup before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        // A helper in VideoPlayActTest digs the VideoView out of the player view.
        VideoView video = VideoPlayActTest.videoView(screen.findViewById(R.id.videoplayer));
        assertEquals(path, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
        assertEquals("Ad title", ((TextView) screen.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Ad call to action",
                ((TextView) screen.findViewById(R.id.native_ad_call_to_action)).getText().toString());

        // controller.pause drives the activity's onPause.
        controller.pause();
        assertFalse(video.isPlaying());
    }
}
