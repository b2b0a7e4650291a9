/*
 * Stand-in, not an ad network: what the ad stand-ins in stubs/ share. No ad is requested or shown;
 * a load answers later, on the main thread, and a loaded ad is a plain placeholder.
 */
package adstandin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class AdStandIn {

    /** The error code of a failed load: no ad for that unit. */
    public static final int NO_FILL = 3;

    public interface Answer {
        void loaded();

        void failed();
    }

    /** A non-blank unit id loads; a blank or missing one fails. */
    public static void load(final String unitId, final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.trim().isEmpty()) {
                    answer.failed();
                } else {
                    answer.loaded();
                }
            }
        });
    }

    /** Makes view a solid shape with the word "Ad", at least a banner wide (320dp). */
    public static void showAd(TextView view) {
        view.setMinWidth((int) (320 * view.getResources().getDisplayMetrics().density));
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF6A1B9A);
    }

    /** Puts up a full-screen placeholder over the screen on top; onClose runs when it is closed. */
    public static void showInterstitial(Context context, Runnable onClose) {
        InterstitialActivity.onClose = onClose;
        context.getApplicationContext().startActivity(new Intent(context, InterstitialActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
