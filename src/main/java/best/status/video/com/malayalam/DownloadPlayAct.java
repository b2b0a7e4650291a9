/*
 * Plays one local video whose path arrives in the intent extra "apppp", sets a frame taken from
 * the file as the player's thumbnail, and fills a container with a Facebook native ad once one
 * loads. The player is set up with the raw path, while the frame lookup uses a space-encoded copy
 * that is decoded again before use. VideoPlayerManager is released on both pause and destroy, so
 * leaving the screen stops playback. A back press goes first to VideoPlayerManager; only if it is
 * not consumed does the activity finish and request an interstitial.
 */
package best.status.video.com.malayalam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class DownloadPlayAct extends BaseActivity {

    private boolean initialized = false;
    JCVideoPlayerStandard videoPlayer;
    /**
     * Item size derived from the screen in onCreate: half the width by a sixth of the height.
     */
    int itemWidth,itemHeight;
    String videoPath;
    String videoTitle;
    Boolean adEnabled = false;
    boolean showAds=true;
    public String appFolderName="Video Status";

    String encodedVideoPath;
    /**
     * Points at the activity itself; it is used for the update dialog and display metrics.
     */
    Context context=this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_activity);

        Downloader.initialize(getApplicationContext());



        ImageView back=findViewById(R.id.backimg);
        ImageView set=findViewById(R.id.setimg);
        TextView t=findViewById(R.id.titlename);
        back.setVisibility(View.VISIBLE);
        set.setVisibility(View.INVISIBLE);
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/kidfont.ttf");
        t.setTypeface(typeface);
        t.setText(getResources().getString(R.string.app_name));

        // The update dialog depends only on a static flag in SplashScreen_Sub, so it is checked
        // again each time this screen is created.
        if(SplashScreen_Sub.updateAvailable){
            SplashScreen_Sub.showUpdateDialog(context);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The activity needs extras holding the "apppp" string, which the list screen fills with
        // the file's absolute path.
        Bundle b=getIntent().getExtras();
        videoPath=b.getString("apppp");
        DisplayMetrics deviceDisplayMetrics = context.getResources().getDisplayMetrics();
        itemWidth = deviceDisplayMetrics.widthPixels;
        itemHeight = deviceDisplayMetrics.heightPixels;
        // Integer division; for example, a 1080x1920 screen gives 540 by 320.
        itemWidth = itemWidth /2;
        itemHeight = itemHeight / 6;

        encodedVideoPath=videoPath;
        // Only spaces are turned into %20, and only in the copy used for the frame lookup, which
        // reads it back as a URI path. For example, "/x/My Clip.mp4" becomes "/x/My%20Clip.mp4".
        // The player gets the raw path.
        encodedVideoPath=encodedVideoPath.replaceAll(" ", "%20");


        // The title starts as the full file path.
        videoTitle = videoPath;

        // Setup failures are swallowed, so the screen still opens without playback and videoPlayer
        // may stay null, which is why the thumbnail step below also sits in a try.
        try{
            videoPlayer = findViewById(R.id.videoplayer);
            videoPlayer.setUp(videoPath, 0,videoTitle.replaceAll("Video Status","%20"));
            videoPlayer.startVideo();
        }catch (Exception ex){

        }
        Bitmap videoFrameBitmap = null;
        try {

            // Uri.parse(...).getPath() decodes %20 back to spaces, so the retriever gets a plain
            // filesystem path; on any failure the bitmap stays null and only a log entry is
            // written.
            videoFrameBitmap = retrieveVideoFrame(Uri.parse(encodedVideoPath).getPath());
        } catch (Throwable e) {
            Log.e("fff","ff");
            e.printStackTrace();
        }
        try{
            // A null bitmap here clears the thumbnail instead of failing.
            videoPlayer.thumbImageView.setImageBitmap(videoFrameBitmap);
        } catch (Exception ff){

        }


        //************************ FACEBOOK NATIVE AD CODE *******************************************
        final RelativeLayout nativeAdContainer = findViewById(R.id.nativeads);
        /* load native ad*/
        final NativeAd nativeAd = new NativeAd(this, AdUnitIds.facebookNativeId.trim());

        // The container stays empty unless onAdLoaded runs; load errors are ignored.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                LayoutInflater inflater = LayoutInflater.from(DownloadPlayAct.this);
                // The ad layout is inflated with the container as parent for layout params but
                // attached by hand on the next line.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
                nativeAdContainer.addView(adView);

                // Getting the UI elements
                ImageView nativeAdIcon =  adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdTitle());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                // The AdChoices icon goes into a container looked up on the activity, not inside
                // the inflated ad view.
                AdChoicesView adChoicesView = new AdChoicesView(DownloadPlayAct.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Only the title and the call-to-action button react to clicks; the icon, media
                // and body are display only.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Registering the ad view for interaction and impression counting
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        nativeAd.loadAd();

    }


    /**
     * Loads an interstitial ad and shows it as soon as it has loaded.
     */
    private void loadInterstitialAd() {
        try {
            // Any exception while building or loading is swallowed, so a failed interstitial never
            // affects navigation.
            final InterstitialAdLoader ad = new InterstitialAdLoader(this);
            ad.setAdUnitId(AdUnitIds.admobInterstitialId);
            ad.loadAd(new AdRequest.AdRequestBuilder().build());

            ad.setAdListener(new AdStateListener() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown from the listener, so it appears only once loading finishes,
                    // after the activity has already finished.
                    ad.show();
                }

                @Override
                public void onAdFailed(int errorCode) {
                }
            });
        }catch (Exception e){}


    }



    /**
     * Opens a MediaMetadataRetriever on the given path and calls getFrameAtTime with no time,
     * which lets the platform pick a representative frame; it may return null. Any exception is
     * rethrown as a Throwable whose message carries the cause's text, and the retriever is
     * released in the finally block on both success and failure.
     */
    public Bitmap retrieveVideoFrame(String p_videoPath)
            throws Throwable {
        Bitmap m_bitmap = null;
        MediaMetadataRetriever m_mediaMetadataRetriever = null;
        try {

            m_mediaMetadataRetriever = new MediaMetadataRetriever();
            m_mediaMetadataRetriever.setDataSource(p_videoPath);

            // default frame
            m_bitmap = m_mediaMetadataRetriever.getFrameAtTime();
        }
        catch (Exception m_e) {
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String p_videoPath)"
                            + m_e.getMessage());
        }
        finally {
            if (m_mediaMetadataRetriever != null) {
                m_mediaMetadataRetriever.release();
            }
        }
        return m_bitmap;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here as well as in onPause covers the case where the activity is destroyed
        // without a pause callback reaching the player.
        VideoPlayerManager.release();

    }


    /**
     * When VideoPlayerManager.consumeBackPress() is true, the back press is consumed and the
     * screen stays. Otherwise the activity finishes first and then requests an interstitial.
     */
    @Override
    public void onBackPressed() {
        if(VideoPlayerManager.consumeBackPress())
            return;
        super.onBackPressed();
        // Called after super.onBackPressed, so the ad request runs while the activity is already
        // finishing.
        loadInterstitialAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing in onResume restarts the player, so returning to this screen shows it stopped.
        VideoPlayerManager.release();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
