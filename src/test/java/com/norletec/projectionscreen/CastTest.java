/*
 * Robolectric tests of the cast tab and the local media screen it opens. A StandInRenderer answers
 * searches on a loopback port, and the tab must find, list and select it. The media screen then
 * lists storage files by type, casts one, renames, deletes and records. setUp chooses a fresh free
 * UDP port per test and passes it, with the host, through the system properties that
 * DLNACastManager.search reads. It also clears the device kept in DeviceLiveDataModel, so no
 * earlier selection carries over. tearDown stops any renderer the test started.
 */
package com.norletec.projectionscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.OnDeviceRegistryListener;
import com.dlna.cast.dmc.control.ICastInterface;
import com.dlna.cast.standin.StandInRenderer;
import com.evtedex.movies.AppStart;
import com.evtedex.movies.ui.mime.main.MainActivity;
import com.norletec.projectionscreen.ui.mime.screen.LocalScreenActivity;
import com.norletec.projectionscreen.utils.DeviceLiveDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.DatagramSocket;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import upnp.core.model.meta.device.CastDevice;

/** Find the stand-in renderer from the cast tab, cast local media to it, rename, delete, record. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the renderer started by startTv, or null when the test started none; tearDown stops
     * it.
     */
    private StandInRenderer tv;
    /**
     * The cast listener sets this to "ok " or "failed " followed by the message. It stays null
     * until a cast reports.
     */
    private String castResult;

    @Before
    public void setUp() throws Exception {
        DeviceLiveDataModel.getDeviceLiveData().setValue(null);
        // The permissions are granted up front, so the screens under test do not stop at a
        // permission request and recording can start.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Binding port 0 yields a port the system reports as free. The socket is closed again
        // before the renderer binds that number.
        try (DatagramSocket free = new DatagramSocket(0)) {
            System.setProperty("dlna.ssdp.port", String.valueOf(free.getLocalPort()));
        }
        System.setProperty("dlna.ssdp.host", "127.0.0.1");
    }

    @After
    public void tearDown() {
        if (tv != null) tv.stop();
    }

    private void startTv() throws Exception {
        tv = new StandInRenderer();
        // The renderer listens on the port setUp chose, under the name the device row must show.
        tv.start("客厅电视", Integer.getInteger("dlna.ssdp.port"));
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // The list is measured and laid out at a fixed 1080×1920 so its rows exist as children.
        // getChildCount and getChildAt see only laid-out rows, not adapter items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static String name(RecyclerView rv, int row) {
        // The row is picked by child index, which equals the adapter position here because the
        // list has just been laid out from the top.
        return ((TextView) rv.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    private File make(String relPath) throws Exception {
        // Creates an empty file under Robolectric's external storage directory. If createNewFile
        // returns false because the file already exists, the test fails.
        File f = new File(Environment.getExternalStorageDirectory(), relPath);
        f.getParentFile().mkdirs();
        assertTrue(f.createNewFile());
        return f;
    }

    private static MainActivity castTab() {
        MainActivity main = AppStart.main();
        AppStart.tab(main, R.id.tab_three);
        return main;
    }

    /** The cast tab with the stand-in found and selected, then one of its media entries tapped. */
    private LocalScreenActivity openLocal(int entryId) throws Exception {
        startTv();
        MainActivity main = castTab();
        // Waits until the search has listed exactly one device, then selects it.
        AppStart.await(() -> list(main, R.id.rv_devices).getChildCount() == 1);
        list(main, R.id.rv_devices).getChildAt(0).performClick();
        // entryId is a media entry on the cast tab: the tests use iv_01 for videos and iv_03 for
        // audio.
        main.findViewById(entryId).performClick();
        LocalScreenActivity local = AppStart.next(main);
        // The storage scan completes after the screen opens, so the wait is for at least one row.
        AppStart.await(() -> list(local, R.id.rv_media).getChildCount() > 0);
        return local;
    }

    @Test
    public void castTabFindsRendererAndSelectsIt() throws Exception {
        startTv();
        MainActivity tab = castTab();
        AppStart.await(() -> list(tab, R.id.rv_devices).getChildCount() == 1);
        // tv_warn must be gone once a device is listed.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_warn).getVisibility());
        TextView row = (TextView) list(tab, R.id.rv_devices).getChildAt(0);
        assertEquals("客厅电视", row.getText().toString());
        row.performClick();
        assertEquals("客厅电视", DeviceLiveDataModel.getDeviceLiveData().getValue().getDetails().getName());
        // The selected row is marked by a ColorDrawable background whose colour is not 0, the
        // fully transparent value.
        assertNotEquals(0, ((ColorDrawable) list(tab, R.id.rv_devices).getChildAt(0).getBackground()).getColor());
    }

    /** Search rules: the button's search warns after 3 s when nothing answers, not when a device answers; a device found again is listed once. */
    @Test
    public void searchButtonWarnsOnlyWhenNothingFound() throws Exception {
        // No renderer has been started yet, so this first search finds nothing.
        MainActivity tab = castTab();
        tab.findViewById(R.id.bt_search).performClick();
        // idleFor advances the main looper's clock. There is no toast at 2.9 s and the warning
        // appears by 3.0 s, which pins the delay to 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("暂未搜索到设备", ShadowToast.getTextOfLatestToast());

        // The toast record is cleared so the later null check sees only toasts from the second
        // search.
        ShadowToast.reset();
        startTv();
        tab.findViewById(R.id.bt_search).performClick();
        AppStart.await(() -> list(tab, R.id.rv_devices).getChildCount() == 1);
        // After the full 3 s with a device found, no warning may appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowToast.getTextOfLatestToast());
        CountDownLatch foundAgain = new CountDownLatch(1);
        // DLNACastManager keeps a set of UDNs for each listener, so this newly registered probe
        // hears the device even though the tab's listener already knows it. The probe therefore
        // proves the third search reached the renderer.
        OnDeviceRegistryListener probe = new OnDeviceRegistryListener() {
            public void onDeviceAdded(CastDevice<?, ?, ?> device) { foundAgain.countDown(); }
            public void onDeviceRemoved(CastDevice<?, ?, ?> device) { }
            public void onDeviceUpdated(CastDevice<?, ?, ?> device) { }
        };
        DLNACastManager.getInstance().registerDeviceListener(probe);
        tab.findViewById(R.id.bt_search).performClick();
        assertTrue(foundAgain.await(10, TimeUnit.SECONDS));
        DLNACastManager.getInstance().unregisterListener(probe);
        // Runs what the third search posted to the main looper, so a duplicate row would show up
        // in the count.
        AppStart.idle();
        assertEquals(1, list(tab, R.id.rv_devices).getChildCount());
    }

    @Test
    public void videoEntryListsStorageVideosAndCastsOne() throws Exception {
        make("Movies/clip.mp4");
        // The image must be left out, because the video entry lists only the .mp4.
        make("DCIM/photo.jpg");
        LocalScreenActivity local = openLocal(R.id.iv_01);
        RecyclerView rv = list(local, R.id.rv_media);
        assertEquals(1, rv.getChildCount());
        assertEquals("clip.mp4", name(rv, 0));
        // The record button is hidden on the video list; the audio list uses it.
        assertEquals(View.GONE, local.findViewById(R.id.bt_record).getVisibility());
        // The listener is registered before the tap. The manager keeps one such listener and
        // replaces any earlier one.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            public void onSuccess(String msg) { castResult = "ok " + msg; }
            public void onFailed(String msg) { castResult = "failed " + msg; }
        });
        rv.getChildAt(0).performClick();
        // The cast runs on its own thread and reports through the main looper, so the wait ends
        // when either callback has run.
        AppStart.await(() -> castResult != null);
        // The renderer must have received a URI that ends in the file name. On failure, castResult
        // is shown and says why.
        assertTrue(castResult, tv.lastUri().endsWith("/clip.mp4"));
        // On success the message is exactly the URI that was served, the same one the renderer
        // got.
        assertEquals("ok " + tv.lastUri(), castResult);
    }

    /** No device selected, no screen opens. */
    @Test
    public void mediaEntryWithoutDeviceOnlyWarns() {
        MainActivity main = castTab();
        // No search has answered and setUp cleared the selection, so no device is chosen.
        main.findViewById(R.id.iv_01).performClick();
        AppStart.idle();
        assertEquals(app.getString(R.string.vbps_toast_03), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taps an action view inside a media row and idles the looper, so the dialog it opens can be
     * returned as the latest dialog.
     */
    private Dialog rowAction(LocalScreenActivity local, int row, int actionId) {
        list(local, R.id.rv_media).getChildAt(row).findViewById(actionId).performClick();
        AppStart.idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Types into the rename dialog's field, confirms, and returns the latest toast. The dialog
     * must close on every outcome, refusals included.
     */
    private String rename(LocalScreenActivity local, String newName) {
        Dialog dialog = rowAction(local, 0, R.id.tv_rename);
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(newName);
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppStart.idle();
        assertFalse(dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void renameChangesFileAndRow() throws Exception {
        File clip = make("Movies/clip.mp4");
        LocalScreenActivity local = openLocal(R.id.iv_01);
        // toast_08 is the success toast. The file is renamed within its folder, and the row shows
        // the new name.
        assertEquals(app.getString(R.string.vbps_toast_08), rename(local, "trip.mp4"));
        assertFalse(clip.exists());
        assertTrue(new File(clip.getParent(), "trip.mp4").exists());
        assertEquals("trip.mp4", name(list(local, R.id.rv_media), 0));
    }

    /** Rename rules: an empty, unchanged or taken name is refused with its toast; nothing changes. */
    @Test
    public void renameRefusals() throws Exception {
        File clip = make("Movies/clip.mp4");
        // taken.txt sits in the same folder, so its name counts as taken even though the video
        // entry does not list it.
        make("Movies/taken.txt");
        LocalScreenActivity local = openLocal(R.id.iv_01);
        // The refusals in order: an empty name gives toast_06, the current name toast_07 and an
        // existing file's name toast_09.
        assertEquals(app.getString(R.string.vbps_toast_06), rename(local, ""));
        assertEquals(app.getString(R.string.vbps_toast_07), rename(local, "clip.mp4"));
        assertEquals(app.getString(R.string.vbps_toast_09), rename(local, "taken.txt"));
        assertTrue(clip.exists());
        assertEquals("clip.mp4", name(list(local, R.id.rv_media), 0));
    }

    /** Delete removes the file and its row; tv_left cancels and keeps the file. */
    @Test
    public void deleteConfirmedRemovesFileAndRow() throws Exception {
        File clip = make("Movies/clip.mp4");
        LocalScreenActivity local = openLocal(R.id.iv_01);
        Dialog dialog = rowAction(local, 0, R.id.tv_delete);
        dialog.findViewById(R.id.tv_left).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(clip.exists());
        // tv_right confirms the delete: toast_05 reports it, the file is gone and the list is left
        // with no rows.
        rowAction(local, 0, R.id.tv_delete).findViewById(R.id.tv_right).performClick();
        AppStart.idle();
        assertEquals(app.getString(R.string.vbps_toast_05), ShadowToast.getTextOfLatestToast());
        assertFalse(clip.exists());
        assertEquals(0, list(local, R.id.rv_media).getChildCount());
    }

    /** Hold to record, the time ticks each second, the release reports the file and it joins the audio list. */
    @Test
    public void recordingJoinsAudioList() throws Exception {
        make("Music/song.mp3");
        // The audio entry must list only song.mp3 and leave out the .mp4.
        make("Movies/clip.mp4");
        LocalScreenActivity local = openLocal(R.id.iv_03);
        assertEquals(1, list(local, R.id.rv_media).getChildCount());
        local.findViewById(R.id.bt_record).performClick();
        AppStart.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = dialog.findViewById(R.id.record_button);
        long t = SystemClock.uptimeMillis();
        // The touch events are built by hand from uptimeMillis. Both share the down time t, so the
        // release belongs to the same gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        TextView tips = dialog.findViewById(R.id.tv_tips);
        assertEquals(app.getString(R.string.vbps_menu_01), tips.getText().toString());
        // After 2.5 s on the looper clock the timer shows 00:02, that is, whole seconds elapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02", ((TextView) dialog.findViewById(R.id.tv_current_time)).getText().toString());
        // Releasing at t+2500 ends the recording. The pattern requires the toast to end in
        // duration：25 plus two digits, a value from 2500 to 2599.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 2500, MotionEvent.ACTION_UP, 10, 10, 0));
        AppStart.idle();
        assertEquals(app.getString(R.string.vbps_menu_02), tips.getText().toString());
        // The expected prefix is toast_04, then the app's record folder path and a separator; the
        // file name follows it.
        String saved = app.getString(R.string.vbps_toast_04) + app.getExternalFilesDir("record") + File.separator;
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith(saved) && toast.matches(".*duration：25\\d\\d"));
        RecyclerView rv = list(local, R.id.rv_media);
        assertEquals(2, rv.getChildCount());
        // The recording is listed first, ahead of song.mp3. Its name is cut from the toast between
        // the prefix and the two spaces before duration.
        assertEquals(toast.substring(saved.length(), toast.indexOf("  duration")), name(rv, 0));
    }
}
