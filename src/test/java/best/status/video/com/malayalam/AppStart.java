/*
 * Grants the permissions the manifest requests, then starts the first screen with Robolectric. It
 * can place copies of local files in the app's folder on external storage. If video URLs are
 * given, it opens VideoPlayAct on them instead of the launcher screen. It prints the screen's
 * name, title and grid entries, and saves a screenshot.
 */
package best.status.video.com.malayalam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Starts the app as a phone's home screen would, on Robolectric; not a test (surefire's default
 * patterns skip it). Run: mvn -B test -Dtest=AppStart [-Dfiles=a.mp4,b.mp4] [-Dvideos=URL,URL]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user allowed every permission that the manifest asks for.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);

        // -Dfiles is a comma-separated list of local paths. Each file is copied into a folder
        // named after app_name on the emulated external storage.
        String files = System.getProperty("files", "");
        if (!files.isEmpty()) {
            File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
            folder.mkdirs();
            for (String name : files.split(",")) {
                File file = new File(name);
                // Files.copy without REPLACE_EXISTING throws if two given paths share a file name.
                Files.copy(file.toPath(), new File(folder, file.getName()).toPath());
            }
        }

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String videos = System.getProperty("videos", "");
        if (!videos.isEmpty()) {
            ArrayList<VideoItem> list = new ArrayList<VideoItem>();
            for (String url : videos.split(",")) {
                // The last path segment is used as both title and file name. For example, a URL
                // ending in /clip.mp4 gives clip.mp4. The URL itself is used as the thumbnail URL.
                String name = Uri.parse(url).getLastPathSegment();
                list.add(new VideoItem(name, url, url, name));
            }
            // With videos given, this replaces the launcher intent and opens VideoPlayAct at
            // position 0 ("poss").
            intent = new Intent(app, VideoPlayAct.class);
            intent.putExtra("listttt", list);
            intent.putExtra("poss", 0);
        }

        // The screen class is taken from the intent's component, so the code follows whatever
        // activity the manifest marks as the launcher.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // This runs tasks posted to the main looper, such as Downloader's callbacks, before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + screen.getSimpleName());
        // Both screens this can open must contain titlename and maingridView, or these casts fail
        // with an exception.
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.titlename)).getText());
        Adapter grid = ((GridView) activity.findViewById(R.id.maingridView)).getAdapter();
        for (int i = 0; i < grid.getCount(); i++) {
            Object item = grid.getItem(i);
            // VideoItem entries print their title; others, such as file paths, print through
            // toString.
            System.out.println("Entry: " + (item instanceof VideoItem ? ((VideoItem) item).getTitle() : item));
        }

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw render
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File png = new File("target/screenshot.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
