/*
 * Starts the launcher screen, Download_Status, over empty files made in the emulated Video Status
 * folder. It drives the tap menu of the file grid. The menu's three actions are checked by index:
 * share is 0, play is 1 and delete is 2. It also checks what each action removes or starts, and
 * that the grid shows every file, even when the folder is missing.
 */
package best.status.video.com.malayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DownloadStatusTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Video Status");
    private Download_Status screen;

    /** Opens the app as its launcher does. */
    private GridView launch(String... files) throws Exception {
        // The folder is created only when files are given, so launch() with no names leaves it
        // missing.
        for (String name : files) {
            folder.mkdirs();
            // createNewFile returns false for an existing file, so this also proves each name is
            // new.
            assertTrue(new File(folder, name).createNewFile());
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity must be Download_Status, or this cast throws.
        screen = (Download_Status) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Download_Status.class), intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (GridView) screen.findViewById(R.id.maingridView);
    }

    private void choose(GridView grid, int position, int action) {
        // getChildAt(position) finds the cell only while it is laid out, which is true for the few
        // cells used here. The position doubles as the id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // The tap opens a list dialog; clickOnItem picks the option at index action.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    @Test
    public void launcherOpensTheListOfEveryFileWithTheBannerShown() throws Exception {
        GridView grid = launch("a.mp4", "b.mp4");
        // The entries are compared as sets, so the test does not depend on the order in which the
        // files are listed.
        assertEquals(new HashSet<Object>(Arrays.asList(folder + "/a.mp4", folder + "/b.mp4")),
                new HashSet<Object>(Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1))));
        // A child count of 2 shows that both cells were laid out, not only counted by the adapter.
        assertEquals(2, grid.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void missingFolderGivesAnEmptyGrid() throws Exception {
        assertEquals(0, launch().getAdapter().getCount());
    }

    @Test
    public void deleteRemovesTheFileAndItsCell() throws Exception {
        GridView grid = launch("a.mp4", "b.mp4");
        String first = (String) grid.getAdapter().getItem(0);
        choose(grid, 0, 2);
        // Idling lets any posted grid update run before the adapter and children are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(first).exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void playOpensThePlayerScreenOrAnOutsidePlayerOnceSelected() throws Exception {
        GridView grid = launch("a.mp4");
        choose(grid, 0, 1);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DownloadPlayAct.class.getName(), started.getComponent().getClassName());
        assertEquals(folder + "/a.mp4", started.getStringExtra("apppp"));

        // The cell's second child is the check box, because VideoGridAdapter adds the name first
        // and the box second.
        CheckBox select = (CheckBox) ((ViewGroup) grid.getChildAt(0)).getChildAt(1);
        select.performClick();
        // Once the cell is selected, play sends an ACTION_VIEW intent for the file with type
        // video/mp4 instead of opening DownloadPlayAct.
        choose(grid, 0, 1);
        started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("video/mp4", started.getType());
        assertEquals(Uri.fromFile(new File(folder, "a.mp4")), started.getData());
    }

    @Test
    public void shareSendsTheFile() throws Exception {
        GridView grid = launch("a.mp4");
        choose(grid, 0, 0);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the file's URI is in its
        // EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(folder, "a.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
