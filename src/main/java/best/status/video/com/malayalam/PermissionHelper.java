/*
 * Static forwards to Activity's run-time permission methods. @TargetApi only silences the lint
 * check, so callers must check for API 23 or above themselves.
 */
package best.status.video.com.malayalam;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

/**
 * Run-time permission calls, which exist from API 23.
 */
@TargetApi(Build.VERSION_CODES.M)
public class PermissionHelper {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
