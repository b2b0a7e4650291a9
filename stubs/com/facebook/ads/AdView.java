/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: only the members that
 * the app calls, with no network behind them (see adstandin.AdStandIn).
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import adstandin.AdStandIn;

public class AdView extends TextView implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(placementId, new AdStandIn.Answer() {
            @Override
            public void loaded() {
                AdStandIn.showAd(AdView.this);
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }

            @Override
            public void failed() {
                if (listener != null) {
                    listener.onError(AdView.this, new AdError());
                }
            }
        });
    }
}
