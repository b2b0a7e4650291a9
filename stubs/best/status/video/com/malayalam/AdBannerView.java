/*
 * Stand-in for the other ad network's SDK (the banner tried first on the downloads screen and the
 * fallback elsewhere), which is not rebuilt here: only the members that the app calls, with no
 * network behind them (see adstandin.AdStandIn).
 */
package best.status.video.com.malayalam;

import android.content.Context;
import android.widget.TextView;

import adstandin.AdStandIn;

public class AdBannerView extends TextView {

    private String adUnitId;
    private AdStateListener listener;

    public AdBannerView(Context context) {
        super(context);
    }

    public void setAdSize(int heightDp) {
        setMinHeight((int) (heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdStateListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.load(adUnitId, new AdStandIn.Answer() {
            @Override
            public void loaded() {
                AdStandIn.showAd(AdBannerView.this);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void failed() {
                if (listener != null) {
                    listener.onAdFailed(AdStandIn.NO_FILL);
                }
            }
        });
    }
}
