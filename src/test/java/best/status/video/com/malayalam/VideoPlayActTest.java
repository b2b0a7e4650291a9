/*
 * Robolectric tests drive VideoPlayAct through an ActivityController built from an intent carrying
 * a list of VideoItem and a start position. They check the player, the grid, back handling,
 * downloads, shares, permission dialogs, the update dialog and the banner fallback. Downloads come
 * from a local HttpServer whose handler holds each response on a latch, so a test can inspect the
 * screen mid-transfer before releasing the body. The fields controller, screen, server and the two
 * latches are set anew by the helpers in each test, and tearDown stops the server and clears a
 * static flag that one test sets.
 */
package best.status.video.com.malayalam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActTest {

    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Downloads are expected in this folder under external storage, and several tests assert on
     * its listing.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Video Status");
    private ActivityController<VideoPlayAct> controller;
    private VideoPlayAct screen;
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // The flag is static and outlives the test, so it is cleared here or every later open
        // would show the update dialog.
        SplashScreen_Sub.updateAvailable = false;
    }

    private void grantStorage() {
        // Granting before open keeps the screen from asking at start; without it the screen
        // requests with code 123, as finalDenialOffersTheAppSettings shows.
        shadowOf(app).grantPermissions(STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the screen on the given video URLs, each titled and named by its last segment. */
    private VideoPlayAct open(int position, String... urls) {
        ArrayList<VideoItem> videos = new ArrayList<VideoItem>();
        for (String url : urls) {
            String name = url.substring(url.lastIndexOf('/') + 1);
            videos.add(new VideoItem(name, url, url, name));
        }
        Intent intent = new Intent(app, VideoPlayAct.class).putExtra("listttt", videos).putExtra("poss", position);
        // setup() runs the activity through create, start and resume, so the player has already
        // started when this returns.
        controller = Robolectric.buildActivity(VideoPlayAct.class, intent).setup();
        screen = controller.get();
        // Runs work posted to the main thread during startup, such as the ad stubs' load answers.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Presses the latest dialog's button; the dialog hands the press on through the main looper. */
    private AlertDialog pressDialogButton() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Looks only at the player's direct children and returns the first VideoView; it fails the
     * test if there is none.
     */
    static VideoView videoView(View player) {
        ViewGroup group = (ViewGroup) player;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof VideoView) {
                return (VideoView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no VideoView in the player");
    }

    private VideoView video() {
        return videoView(screen.findViewById(R.id.videoplayer));
    }

    @Test
    public void playsTheChosenVideoAndAGridTapSwitchesToTheTappedOne() {
        open(0, "http://host/first clip.mp4", "http://host/second.mp4");
        // The space in the URL comes back as %20, so the screen encodes the address before handing
        // it to the VideoView.
        assertEquals("http://host/first%20clip.mp4", shadowOf(video()).getVideoPath());
        assertTrue(video().isPlaying());
        assertEquals("first clip.mp4", ((TextView) screen.findViewById(R.id.titlename)).getText().toString());

        GridView grid = (GridView) screen.findViewById(R.id.maingridView);
        assertEquals("first clip.mp4", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("second.mp4", ((TextView) grid.getChildAt(1)).getText().toString());
        // Position 1 and id 1 select the second entry, which must replace the playing path.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("http://host/second.mp4", shadowOf(video()).getVideoPath());
        assertTrue(video().isPlaying());
    }

    @Test
    public void backLeavesFullScreenFirstThenClosesTheScreen() {
        open(0, "http://host/a.mp4");
        ViewGroup player = (ViewGroup) screen.findViewById(R.id.videoplayer);
        // The last Button among the player's children is taken as the full-screen toggle; if there
        // is none, the click below throws.
        Button fullScreen = null;
        for (int i = 0; i < player.getChildCount(); i++) {
            if (player.getChildAt(i) instanceof Button) {
                fullScreen = (Button) player.getChildAt(i);
            }
        }
        fullScreen.performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.maingridView).getVisibility());

        // The first back only leaves full screen: the grid returns and the player gets a positive
        // height again.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.maingridView).getVisibility());
        assertTrue(player.getLayoutParams().height > 0);

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pausingStopsPlayback() {
        open(0, "http://host/a.mp4");
        controller.pause();
        assertFalse(video().isPlaying());
    }

    /**
     * requested opens when the server gets a request; respond holds the reply until the test
     * releases it. serve() makes a fresh pair for each test.
     */
    private CountDownLatch requested;
    private CountDownLatch respond;

    /** Serves body at the path /clip%20one.mp4 once told to respond; every other path is 404. */
    private String serve(final byte[] body) throws Exception {
        requested = new CountDownLatch(1);
        respond = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                requested.countDown();
                try {
                    // The wait gives up after 5 seconds, and the handler then replies anyway.
                    respond.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // The raw path is compared, so only a request that encodes the space as %20 gets
                // the body; any other path gets 404.
                boolean found = exchange.getRequestURI().getRawPath().equals("/clip%20one.mp4");
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                OutputStream out = exchange.getResponseBody();
                if (found) {
                    out.write(body);
                }
                out.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Taps the button, lets the screen take in the task's start, then lets the transfer run to its end. */
    private void download(int button) throws Exception {
        screen.findViewById(button).performClick();
        // A request arriving shows that the transfer has started off the main thread while its
        // reply is still held back.
        assertTrue(requested.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        // Mid-transfer: nothing is shared yet, and Download is neither offered nor marked as done.
        assertNull(shadowOf(screen).getNextStartedActivity());
        ImageView downloadButton = (ImageView) screen.findViewById(R.id.download);
        assertFalse(downloadButton.isEnabled());
        assertEquals(R.drawable.downloadicon, shadowOf(downloadButton.getDrawable()).getCreatedFromResId());
        respond.countDown();
        // Only a thread named downloadTest is waited for, up to 5 seconds; if none exists, nothing
        // is joined and the checks that follow go on at once.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("downloadTest")) {
                thread.join(5000);
            }
        }
        // Runs the completion work that the transfer posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadSavesTheVideoAndItsNotificationOpensIt() throws Exception {
        byte[] body = new byte[20000];
        // One nonzero byte means an all-zero or truncated copy fails the array comparison.
        body[7] = 42;
        grantStorage();
        // The URL ends in "clip one.mp4", which the server answers with 200 only when the space is
        // sent as %20.
        open(0, serve(body) + "clip one.mp4");
        download(R.id.download);

        File saved = new File(folder, "clip one.mp4");
        assertArrayEquals(body, Files.readAllBytes(saved.toPath()));
        // Exactly one entry means no temporary or partial file is left beside the saved one.
        assertEquals(1, folder.list().length);
        assertTrue(((TextView) screen.findViewById(R.id.txtprogress)).getText().toString().contains("DownLoad Complete"));
        assertFalse(screen.findViewById(R.id.download).isEnabled());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // The last notification's PendingIntent must open DownloadPlayAct, with the saved file's
        // path in the extra "apppp".
        Intent opened = shadowOf(notifications.get(notifications.size() - 1).contentIntent).getSavedIntent();
        assertEquals(DownloadPlayAct.class.getName(), opened.getComponent().getClassName());
        assertEquals(saved.getPath(), opened.getStringExtra("apppp"));
    }

    @Test
    public void failedDownloadLeavesNoFileAndTheButtonEnabled() throws Exception {
        grantStorage();
        // missing.mp4 does not match the served path, so the transfer gets a 404.
        open(0, serve(new byte[0]) + "missing.mp4");
        download(R.id.download);
        // list() returning an empty array, not null, shows the folder exists but no partial file
        // was kept.
        assertEquals(0, folder.list().length);
        assertTrue(screen.findViewById(R.id.download).isEnabled());
    }

    @Test
    public void aShareOfAVideoNotYetDownloadedWaitsForTheWholeFile() throws Exception {
        grantStorage();
        open(0, serve(new byte[20000]) + "clip one.mp4");
        // The share tap runs a full download first; download() already asserts that no activity
        // starts mid-transfer.
        download(R.id.w_share);
        // The started activity is a chooser, and its EXTRA_INTENT holds the share intent itself.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(Uri.fromFile(new File(folder, "clip one.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void withoutStorageADownloadOrShareTapAsksForItAndStartsNothing() {
        open(0, "http://host/a.mp4");
        // For each button, a permission request other than the one recorded before the tap must
        // appear.
        for (int button : new int[]{R.id.download, R.id.share, R.id.w_share}) {
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            screen.findViewById(button).performClick();
            assertNotSame(asked, shadowOf(screen).getLastRequestedPermission());
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty notification list shows no transfer began.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void aFolderThatCannotBeListedCountsAsNothingDownloaded() throws Exception {
        // A plain file in place of the folder makes listing it give null, which the screen must
        // treat as nothing downloaded; assertTrue checks the path was free.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        grantStorage();
        open(0, "http://host/a.mp4", "http://host/b.mp4");
        GridView grid = (GridView) screen.findViewById(R.id.maingridView);
        // Switching videos makes the screen check the folder again for the new item.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertTrue(screen.findViewById(R.id.download).isEnabled());
    }

    /**
     * Puts a.mp4 in the folder before opening, so a share tap sends the existing file at once
     * without any network.
     */
    private Intent sharedWith(int button) throws Exception {
        grantStorage();
        folder.mkdirs();
        new File(folder, "a.mp4").createNewFile();
        open(0, "http://host/a.mp4");
        screen.findViewById(button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(folder, "a.mp4")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        return share;
    }

    @Test
    public void shareSendsTheDownloadedFile() throws Exception {
        // A plain share names no package, so any app can take it, unlike w_share below.
        assertNull(sharedWith(R.id.share).getPackage());
    }

    @Test
    public void whatsAppShareSendsTheDownloadedFileToWhatsAppOnly() throws Exception {
        assertEquals("com.whatsapp", sharedWith(R.id.w_share).getPackage());
    }

    @Test
    public void withoutAConnectionNoTransferStarts() {
        grantStorage();
        open(0, "http://host/a.mp4");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        screen.findViewById(R.id.download).performClick();
        screen.findViewById(R.id.share).performClick();
        // Both taps must end in this toast, spelled exactly as the screen shows it.
        assertEquals("Please Conncet To Internet", ShadowToast.getTextOfLatestToast());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void formatFileSizeSteps() {
        // Zero and negative sizes give "0".
        assertEquals("0", VideoPlayAct.formatFileSize(0));
        assertEquals("0", VideoPlayAct.formatFileSize(-5));
        // 1023 is below 1024, so it stays in bytes with a grouping comma.
        assertEquals("1,023 B", VideoPlayAct.formatFileSize(1023));
        // 1536 / 1024 = 1.5, so one decimal is kept.
        assertEquals("1.5 KB", VideoPlayAct.formatFileSize(1536));
        assertEquals("1 MB", VideoPlayAct.formatFileSize(1024 * 1024));
        // 2L << 30 is 2 × 1024³, so exactly "2 GB".
        assertEquals("2 GB", VideoPlayAct.formatFileSize(2L << 30));
    }

    @Test
    public void rationaleDialogAsksForStorageAgain() {
        // With the rationale flag set, the screen opens with a dialog whose "Click Here" button
        // requests READ_EXTERNAL_STORAGE alone with code 123.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        open(0, "http://host/a.mp4");
        AlertDialog dialog = pressDialogButton();
        assertEquals(app.getString(R.string.permission_rationale), shadowOf(dialog).getMessage().toString());
        assertEquals("Click Here", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
    }

    @Test
    public void finalDenialOffersTheAppSettings() {
        open(0, "http://host/a.mp4");
        assertEquals(123, shadowOf(screen).getLastRequestedPermission().requestCode);
        // Drains any activity already started, so the next call returns the one the dialog starts.
        shadowOf(screen).getNextStartedActivity();
        // A denial without the rationale flag leads to a dialog whose button opens this app's
        // settings page.
        screen.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        pressDialogButton();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());
    }

    @Test
    public void grantToastsAndReadsTheFolder() throws Exception {
        folder.mkdirs();
        new File(folder, "a.mp4").createNewFile();
        open(0, "http://host/a.mp4");
        grantStorage();
        // The result is delivered by hand after granting; the screen toasts, rereads the folder
        // and finds a.mp4, so Download is disabled as already done.
        screen.onRequestPermissionsResult(123, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Storage permission Granted", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.download).isEnabled());
    }

    @Test
    public void updateDialogOpensTheStorePage() {
        // Set before open so the update dialog appears at startup; tearDown resets it.
        SplashScreen_Sub.updateAvailable = true;
        grantStorage();
        open(0, "http://host/a.mp4");
        pressDialogButton();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
    }

    @Test
    public void bannerFallsBackToTheOtherNetwork() {
        String facebookBannerId = AdUnitIds.facebookBannerId;
        // A blank id makes the stub's load fail after trimming, so the screen must fall back to
        // AdBannerView. The finally block restores the id for later tests.
        AdUnitIds.facebookBannerId = " ";
        try {
            grantStorage();
            open(0, "http://host/a.mp4");
        } finally {
            AdUnitIds.facebookBannerId = facebookBannerId;
        }
        // The fallback banner is expected as the last child of the visible slot.
        ViewGroup slot = (ViewGroup) screen.findViewById(R.id.mainLayout);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(slot.getChildCount() - 1) instanceof AdBannerView);
    }
}
