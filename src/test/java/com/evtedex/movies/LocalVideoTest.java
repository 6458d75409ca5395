/*
 * Tests the video list and the player. Each test writes small files in the emulated external
 * storage, opens the list from the second tab through the app's launcher and waits for cells. The
 * list must hold only video files, including ones in subfolders and with upper-case extensions; a
 * refresh rescans, and an empty rescan toasts and finishes the activity. A cell opens the player
 * screen, whose fullscreen button and share icon are checked.
 */
package com.evtedex.movies;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evtedex.movies.ui.mime.main.MainActivity;
import com.evtedex.movies.ui.mime.main.fra.TwoMainFragment;
import com.evtedex.movies.ui.mime.play.MediaListActivity;
import com.evtedex.movies.ui.mime.play.VideoPlayActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lhzgytd.blysbfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

/** Local videos and the video player, over files made in the emulated external storage. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    @Test
    public void videoListShowsOneCellPerVideoFile() throws Exception {
        File clip = touch("clip.mp4");
        clip.setLastModified(1714996800000L); // 2024-05-06 12:00 UTC
        // Two video files, one of them in a nested folder, plus a text file that must be left out,
        // so two cells.
        touch("DCIM/Camera/b.3gp");
        touch("notes.txt");
        MediaListActivity list = openList();
        RecyclerView ry = list.findViewById(R.id.ry);
        assertEquals(2, ry.getAdapter().getItemCount());
        // No fragment remains under the loading dialog's tag once the scan is done.
        assertNull("loading dialog dismissed", list.getFragmentManager().findFragmentByTag("  "));
        // Both cells are joined because the test does not fix their order; only the formatted date
        // prefix of the clip's timestamp is checked.
        String dates = text(ry, 0) + text(ry, 1);
        assertTrue(dates, dates.contains("2024-05-06 "));
    }

    @Test
    public void refreshRescansAndAnEmptyScanToastsAndCloses() throws Exception {
        File a = touch("a.mp4");
        MediaListActivity list = openList();
        RecyclerView ry = list.findViewById(R.id.ry);
        File b = touch("Movies/b.MP4");
        // b.MP4 appears only after a rescan, and its upper-case extension still counts.
        refresh(list);
        AppStart.await(() -> ry.getAdapter().getItemCount() == 2);

        a.delete();
        b.delete();
        refresh(list);
        // With no files left, the rescan closes the screen instead of showing an empty list.
        AppStart.await(list::isFinishing);
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingRightAfterARefreshDropsTheRescan() throws Exception {
        touch("a.mp4");
        MediaListActivity list = openList();
        pull(list);
        list.onBackPressed();
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(list);
        system.callActivityOnStop(list);
        system.callActivityOnDestroy(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void cellOpensPlayerThatPlaysTheFile() throws Exception {
        File clip = touch("clip.mp4");
        Player player = ((PlayerView) openPlayer().findViewById(R.id.player_view)).getPlayer();
        // The player is given the file's URI and starts as soon as it is ready.
        assertEquals(Uri.fromFile(clip), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void fullScreenSwapsIconAndShareSendsTheFile() throws Exception {
        File clip = touch("clip.mp4");
        VideoPlayActivity play = openPlayer();
        ImageView full = play.findViewById(R.id.exo_fullscreen_button);
        full.performClick();
        // Full screen sets the window flag, swaps the icon and hides the title bar; a second press
        // undoes all three.
        assertEquals(FLAG_FULLSCREEN, play.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        assertEquals(R.mipmap.icon_full_screen_exit, shadowOf(full.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, play.findViewById(R.id.base_title_bar).getVisibility());
        full.performClick();
        assertEquals(0, play.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        assertEquals(R.mipmap.icon_full_screen, shadowOf(full.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, play.findViewById(R.id.base_title_bar).getVisibility());

        // The right title icon shares the playing file through the app's FileProvider inside a
        // chooser.
        play.findViewById(R.id.iv_title_right).performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FileProvider.getUriForFile(play, "com.lhzgytd.blysbfq.fileProvider", clip), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Writes the name as content and creates any parent folders the path needs.
     */
    private static File touch(String name) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), name.getBytes());
        return f;
    }

    private static MediaListActivity openList() {
        // Storage permissions are granted before launch so the scan is not held up by a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppStart.main();
        AppStart.<TwoMainFragment>tab(main, R.id.tab_two).requireView().findViewById(R.id.iv_01).performClick();
        MediaListActivity list = AppStart.next(main);
        // Scanning runs off the main thread, so wait for at least one cell, then drain the looper.
        AppStart.await(() -> ((RecyclerView) list.findViewById(R.id.ry)).getAdapter().getItemCount() > 0);
        AppStart.idle();
        return list;
    }

    private static VideoPlayActivity openPlayer() {
        MediaListActivity list = openList();
        ((RecyclerView) list.findViewById(R.id.ry)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppStart.next(list);
    }

    /**
     * Advances the main looper's clock by a second after the pull, for work posted with a delay.
     */
    private static void refresh(MediaListActivity list) throws Exception {
        pull(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void pull(MediaListActivity list) throws Exception {
        // Calls the refresh listener held in SwipeRefreshLayout's private field directly, as the
        // end of a pull gesture would, without simulating the drag.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(list.findViewById(R.id.swipe_fresh))).onRefresh();
    }

    /**
     * The tv_time text of a bound cell, which shows the file's date.
     */
    private static String text(RecyclerView ry, int position) {
        return ((TextView) ry.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_time)).getText().toString();
    }
}
