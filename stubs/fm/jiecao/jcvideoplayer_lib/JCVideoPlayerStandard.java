/*
 * Stand-in for the video player library, which no registry serves: a small working replacement
 * written for this app from its calls. Android's own VideoView does the playing; a button switches
 * the player to fill the window and back.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

public class JCVideoPlayerStandard extends FrameLayout {

    private static JCVideoPlayerStandard current;

    /** The preview image, shown until the video plays. */
    public ImageView thumbImageView;
    private final VideoView videoView;
    private final TextView titleView;
    private final Button fullScreenButton;
    /** The visibility of each sibling while the player fills the window; null otherwise. */
    private int[] siblingVisibility;
    private int normalHeight;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreenButton = new Button(context);
        fullScreenButton.setText("Full screen");
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setFullScreen(!isFullScreen());
            }
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                thumbImageView.setVisibility(GONE);
            }
        });
    }

    /** The player last started or put in full screen, until it is released. */
    public static JCVideoPlayerStandard current() {
        return current;
    }

    /** Sets the player up with the video at url, a URL or a file path, under title. */
    public void setUp(String url, int screen, String title) {
        videoView.setVideoPath(url);
        titleView.setText(title);
        thumbImageView.setVisibility(VISIBLE);
    }

    public void startVideo() {
        current = this;
        videoView.start();
    }

    /** Stops playback, frees the media player and leaves full screen. */
    public void release() {
        videoView.stopPlayback();
        setFullScreen(false);
        if (current == this) {
            current = null;
        }
    }

    public boolean isFullScreen() {
        return siblingVisibility != null;
    }

    /** Filling the window hides the other views of the screen and gives the player their room. */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen == isFullScreen()) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        ViewGroup.LayoutParams params = getLayoutParams();
        if (fullScreen) {
            current = this;
            siblingVisibility = new int[parent.getChildCount()];
            for (int i = 0; i < siblingVisibility.length; i++) {
                siblingVisibility[i] = parent.getChildAt(i).getVisibility();
                if (parent.getChildAt(i) != this) {
                    parent.getChildAt(i).setVisibility(GONE);
                }
            }
            normalHeight = params.height;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            fullScreenButton.setText("Exit full screen");
        } else {
            for (int i = 0; i < siblingVisibility.length; i++) {
                parent.getChildAt(i).setVisibility(siblingVisibility[i]);
            }
            siblingVisibility = null;
            params.height = normalHeight;
            fullScreenButton.setText("Full screen");
        }
        setLayoutParams(params);
    }
}
