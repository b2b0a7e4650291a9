/*
 * Lists every entry in a folder named after the app on external storage and shows them in a grid
 * through VideoGridAdapter. A GridActionMenu gives each cell Share, Play and Delete, passed to the
 * handler as indices 0, 1 and 2 in the order they are added to options. The handler and the
 * adapter share the videoPaths list, so a position from the menu indexes both. A banner ad is
 * requested only when a network is connected or connecting; if that banner fails, a Facebook
 * banner is added to the same container.
 */
package best.status.video.com.malayalam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Download_Status extends BaseActivity {

    VideoGridAdapter gridAdapter;
    String[] fileNames;
    GridView mainGridView;
    Context context = this;
    /**
     * Shared with the adapter; entries must stay in the same order as grid positions.
     */
    private ArrayList<String> videoPaths;
    ImageView backButton,setButton;
    TextView titleView;

    int itemWidth, itemHeight;
    /**
     * The order of these labels fixes the action numbers checked in onItemAction.
     */
    private List<String> options = new ArrayList<>();
    RecyclerItemClickListener.OnItemClickListener itemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.down_category);


        // With no network, no banner view is created and the container is left as the layout
        // defines it.
        if(isNetworkAvailable()){
            RelativeLayout admobBannerLayout = findViewById(R.id.banner);
            loadAdmobBanner(admobBannerLayout,context, AdUnitIds.admobBannerId);
        }


        options.add("Share");
        options.add("Play");
        options.add("Delete" );

        GridActionMenu actionMenu = new GridActionMenu(this);

        videoPaths = new ArrayList<String>();

        // The folder is "<external storage>/<app_name>"; if it does not exist the grid starts
        // empty.
        File file = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        if (file.exists()) {
            //list file and directory
            fileNames = file.list();
            if (fileNames != null) {
                for (int i = 0; i < fileNames.length; i++) {
                    videoPaths.add(file.getPath() + "/" + fileNames[i]);

                }
            }
        }

        mainGridView = findViewById(R.id.maingridView);
        backButton=findViewById(R.id.backimg);
        setButton=findViewById(R.id.setimg);
        titleView=findViewById(R.id.titlename);
        setButton.setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Typeface typeface = Typeface.createFromAsset(getAssets(),  "fonts/kidfont.ttf");
        titleView.setTypeface(typeface);
        titleView.setText(getResources().getString(R.string.app_name));

        DisplayMetrics deviceDisplayMetrics = context.getResources().getDisplayMetrics();

        itemWidth = deviceDisplayMetrics.widthPixels;
        itemHeight = deviceDisplayMetrics.heightPixels;

        // Integer division; for example, 720x1280 gives 360 by 213.
        itemWidth = itemWidth /2;
        itemHeight = itemHeight / 6;
        gridAdapter = new VideoGridAdapter(context, videoPaths, itemWidth, itemHeight);

        mainGridView.setAdapter(gridAdapter);

        actionMenu.attach(mainGridView, options, new GridActionMenu.ItemActionListener() {
            @Override
            public void onItemAction(View view, int position, int action) {
                // position indexes videoPaths directly, which relies on the adapter showing the
                // same list in the same order.
                final File f = new File(videoPaths.get(position));

                if (action == 0) {  //Share
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("video/mp4");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                    startActivity(Intent.createChooser(share, "Share Video File"));

                } else if (action == 1) {  // Play
                    // The adapter stores selected positions as strings, so the check converts
                    // position with String.valueOf; selected items open in an external viewer,
                    // others in DownloadPlayAct.
                    if (gridAdapter.getSelectedItems().contains(String.valueOf(position))){
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.fromFile(f));
                        // setDataAndType sets both values together; setData on its own would clear
                        // any type.
                        intent.setDataAndType(Uri.fromFile(f), "video/mp4");
                        startActivity(intent);
                    }
                    else {
                        Intent intent=new Intent(Download_Status.this, DownloadPlayAct.class);
                        // The absolute path goes under the "apppp" key that DownloadPlayAct reads.
                        intent.putExtra("apppp",f.getAbsoluteFile().getAbsolutePath());
                        startActivity(intent);
                    }

                } else if (action == 2) {  //Delete
                    // The file, its list entry at the same index and the grid are updated together
                    // so later positions still match.
                    f.delete();
                    videoPaths.remove(position);
                    gridAdapter.notifyDataSetChanged();



                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Only redraws the grid; the folder is not listed again, so files added elsewhere appear
        // only when the activity is recreated.
        gridAdapter.notifyDataSetChanged();

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts a connection that is still being set up as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Adds the banner to the container right away; the container is made visible only when an ad
     * loads, and a failure hands the same container to loadFacebookBanner.
     */
    public void loadAdmobBanner(final RelativeLayout container, final Context context, String adUnitId){
        final AdBannerView bannerAdView = new AdBannerView(context);
        bannerAdView.setAdSize(AdSizes.BANNER);
        bannerAdView.setAdUnitId(adUnitId);
        bannerAdView.loadAd(new AdRequest.AdRequestBuilder().build());
        container.addView(bannerAdView);

        bannerAdView.setAdListener(new AdStateListener(){
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
                super.onAdLoaded();

            }

            @Override
            public void onAdFailed(int errorCode) {
                // The failed banner view stays in the container, so the Facebook banner is added
                // beside it.
                loadFacebookBanner( container, context);
            }
        });
    }

    /**
     * Adds a 50dp-high Facebook banner and shows the container only after it loads; construction
     * errors and load errors are both ignored.
     */
    public void loadFacebookBanner(final RelativeLayout container, final Context context){
        try{
            AdView adView = new AdView(context, AdUnitIds.facebookBannerId.trim(), AdSize.BANNER_HEIGHT_50);
            // Add the ad view to your activity layout
            container.addView(adView);

            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }
                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            adView.setAdListener(adListener);
            // Request an ad
            adView.loadAd();
        }catch (Exception e){}
    }

}
