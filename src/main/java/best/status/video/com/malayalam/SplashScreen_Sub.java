/*
 * Keeps a process-wide flag for a newer app version and shows an update dialog. Its one button
 * opens the app's store page through an ACTION_VIEW intent on a market: URI.
 */
package best.status.video.com.malayalam;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Holds whether a newer version of the app is out, and offers it.
 */
public class SplashScreen_Sub {

    /**
     * This field is static, so one value holds for the whole process; it starts false.
     */
    public static boolean updateAvailable = false;

    public static void showUpdateDialog(final Context context) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 0);
        alertDialogBuilder.setCancelable(true);
        // The button text must be set before show(), which is where AlertDialogBuilder reads it.
        alertDialogBuilder.setButtonText("Update");
        alertDialogBuilder
                .setTitle("Update Available")
                .setMessage("A new version of " + context.getString(R.string.app_name) + " is available.")
                .setPositiveButton(new AlertDialogBuilder.DialogClickListener() {
                    @Override public void onClick(AlertDialogBuilder dialog) {
                        // This throws ActivityNotFoundException on a device where no app handles
                        // market: URIs.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                }).show();
    }
}
