/*
 * Plays a video chosen from a list passed in the launching intent, shows that list as a grid, and
 * lets the user download the current video into an app-named folder on external storage and share
 * it. The current item lives in fields (videoUrl, videoName) that grid clicks overwrite, and the
 * download and share handlers read them at click time. A DownloadTask starts each transfer and
 * reports progress to a notification and the progress text. refreshDownloadState re-reads the
 * folder listing, and the share buttons use that listing to decide whether to share at once or
 * download first. Storage read permission gates the folder work, and ads are requested only when a
 * network is present.
 */
package best.status.video.com.malayalam;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class VideoPlayAct extends BaseActivity {

    TextView titleView;
    /**
     * Same list object as videos (assigned in onCreate), so shuffling videos also reorders what
     * the grid adapter shows.
     */
    ArrayList<VideoItem> playlist;
    JCVideoPlayerStandard videoPlayer;
    private ArrayList<VideoItem> videos;
    private ImageView shareButton, whatsAppShareButton, downloadButton;
    /**
     * Grid cell size in pixels: half the screen width by a sixth of its height, e.g. a 1080×1920
     * screen gives 540×320.
     */
    int itemWidth, itemHeight;
    /**
     * Start index into videos from the "poss" extra; the grid click handler's own position
     * parameter shadows it.
     */
    private int position;
    /**
     * File handed to both share intents; set by the click handlers, by refreshDownloadState when
     * videoName is already in the folder, and by a finished share download.
     */
    File downloadedFile;
    /**
     * Every DownloadTask posts and updates its notification under this one id, so overlapping
     * downloads share a single notification.
     */
    int notificationId;
    TextView progressText;
    private boolean downloading = false;
    File folder;
    String videoUrl;
    String videoName;
    String thumbUrl;
    String folderPath;
    /**
     * Starts true and turns false only when mkdir fails; while false, refreshDownloadState leaves
     * folderPath at its previous value.
     */
    boolean folderReady = true;
    /**
     * Names listed in the download folder; null until the folder has been listed, which the share
     * buttons treat as not downloaded.
     */
    String downloadedFiles[];
    public String folderName = "Video Status";
    Context context = this;
    private NotificationManager notificationManager;
    private Notification.Builder notificationBuilder;
    GridView gridView;
    InterstitialAd interstitialAd;
    InterstitialAdLoader interstitialLoader;
    /**
     * Grid clicks since the last ad attempt; the click that finds 4 tries an ad and resets it, so
     * an ad is tried on every fifth click.
     */
    int clickCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);
        // Downloads report on the main thread, through the handler set up here.
        Downloader.initialize(getApplicationContext());
        gridView = findViewById(R.id.maingridView);
        titleView = findViewById(R.id.titlename);
        // Shows the update prompt when the splash screen has flagged one.
        if (SplashScreen_Sub.updateAvailable) {
            SplashScreen_Sub.showUpdateDialog(context);
        }

        // Ads are requested only with a network up or coming up; without one interstitialAd stays
        // null, which the later null checks allow for.
        if (isNetworkAvailable()){
            loadFacebookBanner(findViewById(R.id.mainLayout),context);
            setupInterstitialAd(context);
        }

        ImageView setImage = findViewById(R.id.setimg);
        ImageView backImage = findViewById(R.id.backimg);
        setImage.setVisibility(View.INVISIBLE);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Precondition: the launching intent must carry the list under "listttt" and a valid index
        // into it under "poss"; a missing extras bundle throws here and a bad index throws at the
        // first get.
        videos = (ArrayList<VideoItem>) getIntent().getSerializableExtra("listttt");
        position = getIntent().getExtras().getInt("poss");

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        itemWidth = metrics.widthPixels;
        itemHeight = metrics.heightPixels;
        // The font file must exist in assets, or createFromAsset throws and the activity fails to
        // start.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/kidfont.ttf");
        titleView.setTypeface(typeface);

        titleView.setText(videos.get(position).getTitle());
        playlist = videos;
        // Scaled down only after the full screen size was read, e.g. 1080 wide becomes 540.
        itemWidth = itemWidth / 2;
        itemHeight = itemHeight / 6;
        videoUrl = videos.get(position).getVideoUrl();
        // Only spaces are escaped, e.g. "my clip.mp4" becomes "my%20clip.mp4"; other characters
        // pass through unchanged.
        videoUrl = videoUrl.replaceAll(" ", "%20");
        thumbUrl = videos.get(position).getThumbUrl();
        thumbUrl = thumbUrl.replaceAll(" ", "%20");
        videoName = videos.get(position).getFileName();
        // Any exception from the player or from starting the frame task is swallowed, so a bad URL
        // leaves the screen up without playback.
        try {
            videoPlayer = findViewById(R.id.videoplayer);
            videoPlayer.setUp(videoUrl, 0, videoName);
            videoPlayer.startVideo();
            // The preview frame comes from the thumbnail URL here, but from the video URL on grid
            // clicks.
            new FrameTask().execute(thumbUrl);
        }catch (Exception e){

        }

        shareButton = findViewById(R.id.share);
        whatsAppShareButton = findViewById(R.id.w_share);
        downloadButton = findViewById(R.id.download);

        progressText = findViewById(R.id.txtprogress);

        // The download folder and file list are read only when read permission is already granted;
        // otherwise downloadedFiles stays null until the grant arrives or the first grid click,
        // and the share buttons treat null as not downloaded.
        if (checkStoragePermission()){
        refreshDownloadState();
        }

        // The adapter holds the same list reference, which is why notifyDataSetChanged after the
        // shuffle is enough to redraw it.
        final OnlineVideoGridAdapter vgAdapter = new OnlineVideoGridAdapter(context,playlist,itemWidth,itemHeight);

        gridView.setAdapter(vgAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // This position indexes videos in the order the grid showed when clicked, before
                // the shuffle below reorders it.
                videoUrl = videos.get(position).getVideoUrl();
                videoUrl = videoUrl.replaceAll(" ", "%20");
                videoName = videos.get(position).getFileName();

                try {
                    videoPlayer.setUp(videoUrl, 0, videoName);
                    videoPlayer.startVideo();

                    new FrameTask().execute(videoUrl);
                }catch (Exception e){

                }

                // Example: clicks one to four raise clickCount from 0 to 4; the fifth sees 4,
                // tries an ad and resets to 0.
                if (clickCount == 4) {
                    try {
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                            // Starts loading a fresh interstitial right after showing, so one may
                            // be ready by the next fifth click.
                            setupInterstitialAd(context);
                        }
                        else {
                            // Fallback: the other network's interstitial shows itself as soon as
                            // it loads.
                            loadInterstitialAd();
                        }

                    }catch (Exception e){}
                    clickCount = 0;
                }else {
                    clickCount++;
                }
                // Reorders the list in place after the clicked item was read, then redraws the
                // grid and updates the download button for the new videoName.
                Collections.shuffle(videos);
                vgAdapter.notifyDataSetChanged();
                refreshDownloadState();
            }
        });


        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a connected network; storageReady may only start a permission request and
                // return false, in which case the click ends here and must be repeated after the
                // grant.
                if (isInternetConnected()) {
                    if (!storageReady()) {
                        return;
                    }
                    startDownload(null);
                    // downloadedFile names this video's target file for the share buttons; the
                    // completion callback uses its own task's file.
                    downloadedFile = new File(folder.getPath() + "/" + videoName);
                }else {
                    Toast.makeText(VideoPlayAct.this, "Please Conncet To Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });

        whatsAppShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // List.contains compares with String.equals, so a stored name must match videoName
                // exactly, case included.
                if (downloadedFiles != null
                        && Arrays.asList(downloadedFiles).contains(videoName)) {
                    // Sends downloadedFile, which refreshDownloadState set to this video's path
                    // when it found the name in the folder.
                    shareToWhatsApp();
                } else {
                    if (isInternetConnected()) {
                        if (!storageReady()) {
                            return;
                        }
                        // The share waits for this download to complete.
                        startDownload(new Runnable() {
                            @Override
                            public void run() {
                                shareToWhatsApp();
                            }
                        });
                        downloadedFile = new File(folder.getPath() + "/" + videoName);
                    }else {
                        Toast.makeText(VideoPlayAct.this, "Please Conncet To Internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (downloadedFiles != null
                        && Arrays.asList(downloadedFiles).contains(videoName)) {
                    // Same decision as the other share button, but through a general chooser with
                    // no target app.
                    shareVideo();
                } else {
                    if (isInternetConnected()) {
                        if (!storageReady()) {
                            return;
                        }
                        startDownload(new Runnable() {
                            @Override
                            public void run() {
                                shareVideo();
                            }
                        });
                        downloadedFile = new File(folder.getPath() + "/" + videoName);
                    }else {
                        Toast.makeText(VideoPlayAct.this, "Please Conncet To Internet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    /**
     * Opens the path or URL with the platform retriever and asks for a frame with no time
     * position, letting the retriever pick one; a null frame is returned as null.
     */
    public Bitmap extractThumbnail(String p_videoPath) throws Throwable
    {
        MediaMetadataRetriever m_mediaMetadataRetriever = null;
        Bitmap m_bitmap = null;
        try
        {
            m_mediaMetadataRetriever = new MediaMetadataRetriever();
            m_mediaMetadataRetriever.setDataSource(p_videoPath);
            m_bitmap = m_mediaMetadataRetriever.getFrameAtTime();
        }
        catch (Exception m_e)
        {
            // Any failure is rethrown as a Throwable carrying the original message, which
            // FrameTask catches.
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String p_videoPath)"
                            + m_e.getMessage());
        }
        finally
        {
            // Released on success and failure alike, since the retriever holds native resources
            // until release.
            if (m_mediaMetadataRetriever != null)
            {
                m_mediaMetadataRetriever.release();
            }
        }
        return m_bitmap;
    }



    /**
     * Recomputes the download folder and its listing, then sets the download button and progress
     * text to match whether videoName is already there; it reruns after each grid click, a storage
     * grant and a finished download.
     */
    private void refreshDownloadState() {

        // folder is assigned on every call, whatever the permission state, so it is non-null from
        // the first call on.
        folder = new File(Environment.getExternalStorageDirectory()
                + File.separator + getResources().getString(R.string.app_name));
        if (!folder.exists()) {
            folderReady = folder.mkdir();
        }
        if (folderReady) {
            folderPath = folder.getAbsolutePath();
        }

        // If the folder neither existed nor could be made, downloadedFiles keeps whatever listing
        // it held before.
        if (folder.exists()) {
            downloadedFiles = folder.list();
        }
        // A match locks Download and points downloadedFile at the existing file, so the share
        // buttons send it without downloading again.
        if (downloadedFiles != null
                && Arrays.asList(downloadedFiles).contains(videoName)) {
            downloadButton.setEnabled(false);
            downloadButton.setImageResource(R.drawable.alreadydownloadicon);
            downloadedFile = new File(folder.getPath() + "/" + videoName);
            progressText.setText("----------------------------Already DownLoaded ----------------------------");
        } else {
            downloadButton.setEnabled(true);
            downloadButton.setImageResource(R.drawable.downloadicon);
            progressText.setText("--------------------------------------------------------------");
        }

    }







    /**
     * Storage refused at the start leaves folder unset: this asks for it again and is false until
     * it is granted.
     */
    private boolean storageReady() {
        // folder is set by any refreshDownloadState call, so once one has run this returns true
        // without asking for permission again.
        if (folder == null && checkStoragePermission()) {
            refreshDownloadState();
        }
        return folder != null;
    }

    /**
     * An AsyncTask instance can run only once, so each click builds a new one. share, if not
     * null, runs once this download has completed.
     */
    private void startDownload(Runnable share) {
        new DownloadTask(share).execute();
    }

    /**
     * Shares downloadedFile as a file URI through a chooser of apps that accept video; any
     * exception from building or launching the intent is swallowed.
     */
    private void shareVideo() {

        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(downloadedFile));
            startActivity(Intent.createChooser(shareIntent, "Share Video File"));
        }catch (Exception e){

        }
    }


    /**
     * Picks the unit from the base-1024 logarithm and prints at most one decimal, with grouping:
     * 1536 gives 1.06, unit index 1 and "1.5 KB"; 2,500,000 gives index 2 and "2.4 MB"; 500 gives
     * "500 B". Zero or a negative size returns "0" with no unit.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }




    /**
     * Requires a fully connected network, unlike isNetworkAvailable, which also accepts one still
     * connecting; downloads and shares use this stricter test.
     */
    private boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * setPackage limits the intent to one named app package before the chooser wraps it; unlike
     * shareVideo, exceptions here are not caught.
     */
    public void shareToWhatsApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(downloadedFile));
        shareIntent.setType("video/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Video File"));
    }

    /**
     * Within this activity only onCreate's ad decision uses this looser test.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.release();
    }

    @Override
    public void onBackPressed() {
        // When VideoPlayerManager reports the back press as handled, the activity stays and no ad
        // is tried.
        if (VideoPlayerManager.consumeBackPress()){
            return;
        }
        // The activity leaves first; then a loaded interstitial is shown, or else the fallback
        // interstitial is loaded and shows itself once ready.
        super.onBackPressed();
        try {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
            else {
                loadInterstitialAd();
            }
        }catch (Exception e){}
    }

    /**
     * Replaces interstitialAd with a new one and starts its load; the listener does nothing, so
     * callers check isAdLoaded before show. Exceptions are swallowed, so the ad may simply be
     * absent later.
     */
    public void setupInterstitialAd(Context context) {
        try {
            interstitialAd = new InterstitialAd(context, AdUnitIds.facebookInterstitialId.trim());
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            interstitialAd.setAdListener(adListener);
            interstitialAd.loadAd();
        }catch (Exception e){}
    }



    /**
     * Builds a fresh loader on each call, one new request each time; its listener shows the ad the
     * moment it loads instead of waiting for a later click.
     */
    private void loadInterstitialAd() {
        try {
            interstitialLoader = new InterstitialAdLoader(this);
            interstitialLoader.setAdUnitId(AdUnitIds.admobInterstitialId);
            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
            interstitialLoader.loadAd(adRequest);
            interstitialLoader.setAdListener(new AdStateListener() {
                @Override
                public void onAdLoaded() {

                    interstitialLoader.show();
                }

                @Override
                public void onAdFailed(int errorCode) {

                }
            });
        }catch (Exception e){}

    }

    @Override
    protected void onPause() {
        super.onPause();
        // VideoPlayerManager.release runs on every pause, not only on destroy, so it already runs
        // when the screen is left.
        VideoPlayerManager.release();
    }

    /**
     * Adds the banner to layout before loading and makes the layout visible only once an ad
     * arrives; a failed load leaves the layout as it was.
     */
    public void loadBannerWithUnitId(final RelativeLayout layout, final Context context, String adUnitId){
        final AdBannerView bannerAdView = new AdBannerView(context);
        bannerAdView.setAdSize(AdSizes.BANNER);
        bannerAdView.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        bannerAdView.loadAd(adRequest);
        layout.addView(bannerAdView);
        bannerAdView.setAdListener(new AdStateListener() {
            @Override
            public void onAdLoaded() {
                layout.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailed(int errorCode) {

            }
        });

    }

    /**
     * The banner view is added at once; on error the other network's banner is added to the same
     * layout, and whichever loads makes the layout visible. Setup exceptions are swallowed.
     */
    public void loadFacebookBanner(final RelativeLayout relativeLayout, final Context context){

        try {
            final AdView adView = new AdView(context, AdUnitIds.facebookBannerId.trim(), AdSize.BANNER_HEIGHT_50);
            relativeLayout.addView(adView);
            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    loadBannerWithUnitId(relativeLayout,VideoPlayAct.this.context,AdUnitIds.admobBannerId);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            adView.setAdListener(adListener);
            adView.loadAd();
        }catch (Exception e){}

    }

    /**
     * Below API 23 the permission counts as granted at install. Otherwise this returns true only
     * if already granted; else it shows the rationale or asks directly with request code 123 and
     * returns false, and the screen is refreshed when the grant arrives.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkStoragePermission() {

        //Getting the permission status
        int readPermission = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? PackageManager.PERMISSION_GRANTED : checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

        //If permission is granted returning true
        if (readPermission == PackageManager.PERMISSION_GRANTED)
            return true;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionRationale();
            } else {
                //And finally ask for the permission
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            }
        }

        return false;
    }


    /**
     * One-button dialog that asks for storage again with code 123, so the answer reaches the
     * storage branch of onRequestPermissionsResult.
     */
    private void showPermissionRationale() {

        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, 0);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setButtonText("Click Here");
        alertDialogBuilder
                .setTitle("Permission Needed")
                .setMessage(getString(R.string.permission_rationale))
                .setPositiveButton( new AlertDialogBuilder.DialogClickListener() {
                    @Override public void onClick(AlertDialogBuilder dialog) {
                        PermissionHelper.requestPermissions(VideoPlayAct.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
                    }
                }).show();

    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 111 is the camera request from showCameraRationale and 123 the storage request; an
        // empty grantResults, as when a request is cancelled, does nothing.
        if (requestCode == 111) {
            if (grantResults.length > 0 ) {

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(this, "Camera permission Granted", Toast.LENGTH_SHORT).show();

                } else if (PermissionHelper.shouldShowRationale(this, Manifest.permission.CAMERA)) {
                    showCameraRationale();
                } else {
                    // When no rationale applies, the only way left that is offered is the app's
                    // settings page.
                    Toast.makeText(this, "Go to settings->Apps->permission and enable Camera permission", Toast.LENGTH_LONG).show();
                    showSettingsDialog("Go to permission and enable Camera permission");
                }
            }
        } else if (requestCode == 123 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Storage permission Granted", Toast.LENGTH_SHORT).show();
                // A storage grant rereads the folder, so existing downloads show at once and
                // storageReady finds folder set.
                refreshDownloadState();
            } else if (PermissionHelper.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionRationale();
            } else {
                Toast.makeText(this, "Go to settings->Apps->permission and enable Storage permission", Toast.LENGTH_LONG).show();
                showSettingsDialog("Go to permission and enable Storage permission");
            }
        }

    }

    /**
     * Opens this app's details page in system settings, where the permission can be granted by
     * hand; NEW_TASK starts it as a separate task.
     */
    private void showSettingsDialog(String message) {
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, 0);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setButtonText("Click Here");
        alertDialogBuilder
                .setTitle("Permission Needed")
                .setMessage(message)
                .setPositiveButton( new AlertDialogBuilder.DialogClickListener() {
                    @Override public void onClick(AlertDialogBuilder finishDialog) {

                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();

    }

    /**
     * Mirrors showPermissionRationale for the camera, with request code 111.
     */
    private void showCameraRationale() {

        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, 0);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setButtonText("Click Here");
        alertDialogBuilder
                .setTitle("Permission Needed")
                .setMessage(getString(R.string.permission_rationale_camera))
                .setPositiveButton( new AlertDialogBuilder.DialogClickListener() {
                    @Override public void onClick(AlertDialogBuilder dialog) {
                        PermissionHelper.requestPermissions(VideoPlayAct.this, new String[]{Manifest.permission.CAMERA}, 111);
                    }
                }).show();

    }

    /**
     * onPreExecute posts the notification at 0%, doInBackground only builds and starts the request
     * and returns, and the listeners then carry progress and completion; share, when set, runs
     * after completion.
     */
    class DownloadTask extends AsyncTask<Void, Void, Void> {

        // This download's own target, taken when it starts.
        final File file = new File(folderPath, videoName);
        final Runnable share;

        DownloadTask(Runnable share) {
            this.share = share;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // notificationManager and notificationBuilder are activity fields, so a newer task
            // replaces the builder that an older task's listeners read at callback time.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationBuilder = new Notification.Builder(VideoPlayAct.this);
            notificationBuilder.setSmallIcon(R.drawable.appicon);
            notificationBuilder.setContentTitle(videoName)
                    .setContentText("Downloading in Progress")
                    .setSmallIcon(R.drawable.appicon);
            notificationBuilder.setProgress(100, 0, false);
            notificationManager.notify(notificationId, notificationBuilder.build());

        }

        @Override
        protected Void doInBackground(Void... params) {
            // videoUrl, folderPath and videoName are read from the activity when this background
            // step runs, not when the task was built.
            DownloadRequest downloadRequest = Downloader.createDownload(videoUrl, folderPath, videoName)
                    .setTag("downloadTest")
                    .setPriority(DownloadPriority.MEDIUM)
                    .build();
            DownloadProgressListener downloadProgressListener = new DownloadProgressListener() {
                @Override
                public void onProgress(final long current, final long total) {
                    final long percent = current * 100 / total;
                    // Shows done and total sizes through formatFileSize, e.g. "1.5 MB/3 MB",
                    // between dashes.
                    progressText.setText("----------------------------" + (formatFileSize(current) + "/" + formatFileSize(total) + "----------------------------"));
                    // Uses raw byte counts as max and progress, e.g. 2,621,440 of 5,242,880 bytes
                    // shows the bar half full.
                    notificationBuilder
                            .setProgress((int) total, (int) current, false);
                    notificationManager.notify(
                            notificationId,
                            notificationBuilder.build());
                }
            };
            DownloadListener downloadListener = new DownloadListener() {
                @Override
                public void onComplete() {
                    // Reads the new file into downloadedFiles, so the share buttons send it from
                    // now on.
                    refreshDownloadState();
                    // Locks Download whatever the refresh decided for the now-current video.
                    downloadButton.setEnabled(false);
                    downloadButton.setImageResource(R.drawable.alreadydownloadicon);
                    notificationBuilder.setContentTitle("Download Finish");
                    // Tapping the finished notification opens DownloadPlayAct with this task's
                    // file path under "apppp".
                    final Intent i = new Intent(VideoPlayAct.this, DownloadPlayAct.class);
                    i.putExtra("apppp", file.getPath());
                    progressText.setText("----------------------------DownLoad Complete----------------------------");
                    // Masking to the low 28 bits gives a non-negative request code that almost
                    // always differs between downloads, so FLAG_UPDATE_CURRENT does not overwrite
                    // an earlier notification's extras with this path.
                    int iUniqueId = (int) (System.currentTimeMillis() & 0xfffffff);
                    PendingIntent contentIntent = PendingIntent.getActivity(VideoPlayAct.this, iUniqueId,
                            i, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder
                            .setContentText(file.getPath());
                    notificationBuilder.setContentIntent(contentIntent);
                    // Max and progress of 0 take the progress bar off the notification.
                    notificationBuilder.setProgress(0, 0, false);
                    notificationManager.notify(notificationId,
                            notificationBuilder.build());
                    if (share != null) {
                        // Points the share at this task's file first, so it sends what just
                        // finished even if another video was picked meanwhile.
                        downloadedFile = file;
                        share.run();
                    }
                }


                @Override
                public void onError(DownloadException e) {
                    // Reopens Download for a retry; the notification and progress text keep their
                    // last state.
                    downloadButton.setEnabled(true);
                    downloadButton.setImageResource(R.drawable.downloadicon);

                }
            };
            downloadRequest.setProgressListener(downloadProgressListener).startDownload(downloadListener);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The transfer goes on in its own thread; Download stays off until it ends.
            downloadButton.setEnabled(false);
        }
    }

    /**
     * Grabs the preview frame off the main thread, as a URL's frame comes over the network. A
     * failed grab is only logged, and the player image gets a null bitmap.
     */
    class FrameTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... paths) {
            try {
                return extractThumbnail(paths[0]);
            } catch (Throwable throwable) {
                Log.e("fff","ff");
                throwable.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap d) {
            videoPlayer.thumbImageView.setImageBitmap(d);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
