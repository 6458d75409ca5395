/*
 * Tests the local audio screen end to end. setUp writes two mp3 files, lists them in a fake media
 * store, grants storage permissions, opens the app from its launcher, taps the audio entry on the
 * second tab and waits for the list to load. Each test then drives rows and player buttons,
 * watching playback through the MediaPlayer instances Robolectric creates and watching file
 * changes on disk.
 */
package com.evtedex.movies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedex.movies.databinding.ActivityAudioListBinding;
import com.evtedex.movies.ui.mime.main.MainActivity;
import com.evtedex.movies.ui.mime.main.fra.TwoMainFragment;
import com.evtedex.movies.ui.mime.play.AudioListActivity;
import com.lhzgytd.blysbfq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Local audio, over files made in the emulated external storage and a media store provider listing them. */
@RunWith(RobolectricTestRunner.class)
public class LocalAudioTest {
    /** The media store: a row per track. */
    public static class Media extends ContentProvider {
        /**
         * Rows are added per track in insertion order, so the older file comes first in this
         * cursor.
         */
        final MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data", "duration", "artist", "title", "_size"});

        @Override public boolean onCreate() { return true; }
        /**
         * Every query gets the same cursor, whatever its projection, selection or sort order, so
         * any ordering seen in the list comes from the app, and closing it shows through
         * rows.isClosed.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Every MediaPlayer the app creates, in creation order; the tests expect exactly one, reused
     * across tracks.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private Media media;
    private File older;
    private File newer;
    private AudioListActivity audio;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Registered under the authority "media" so queries on media store URIs reach this
        // provider.
        media = Robolectric.buildContentProvider(Media.class).create("media").get();
        // 65 000 ms should show as "01:05" and 3 000 ms as "00:03"; the later timestamp puts
        // new.mp3 first in the list.
        older = track(media, "old.mp3", 1_600_000_000_000L, 65_000);
        newer = track(media, "new.mp3", 1_700_000_000_000L, 3_000);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = AppStart.main();
        AppStart.<TwoMainFragment>tab(main, R.id.tab_two).requireView().findViewById(R.id.iv_02).performClick();
        audio = AppStart.next(main);
        list = audio.findViewById(R.id.recycler);
        // The list is filled off the main thread, so wait for both rows, then drain the looper so
        // their views are bound.
        AppStart.await(() -> list.getAdapter().getItemCount() == 2);
        AppStart.idle();
    }

    @Test
    public void listsTracksNewestFirstAndPlaysATappedOne() {
        assertEquals("new.mp3", text(0, R.id.tv_name));
        assertEquals("00:03", text(0, R.id.tv_time));
        assertEquals("old.mp3", text(1, R.id.tv_name));
        assertEquals("01:05", text(1, R.id.tv_time));

        row(0).performClick();
        AppStart.idle();
        assertPlaying(newer);
        // The seek bar's maximum is the track length in milliseconds, taken from the media info
        // registered for that file.
        assertEquals(3_000, ((SeekBar) audio.findViewById(R.id.seek_bar)).getMax());
        // The app must close the media store cursor once it has read the rows.
        assertTrue("media store cursor closed", media.rows.isClosed());
    }

    @Test
    public void playPauseTogglesAndNextPreviousStopAtTheEnds() {
        row(0).performClick();
        AppStart.idle();
        click(R.id.iv_upper);
        assertEquals("已经是第一首", ShadowToast.getTextOfLatestToast());

        click(R.id.iv_play);
        // The play button pauses a playing track and swaps its icon; a second press resumes the
        // same player.
        assertFalse(players.get(0).isPlaying());
        assertEquals(R.mipmap.vbv_icon_play_play, shadowOf(((ImageView) audio.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId());
        click(R.id.iv_play);
        assertPlaying(newer);

        click(R.id.iv_next);
        // The header name is read through the activity's binding, found from the list view, not
        // from a row.
        assertEquals("old.mp3", ((ActivityAudioListBinding) DataBindingUtil.findBinding(list)).tvName.getText().toString());
        // Still one player: next reuses it with the new data source instead of creating another.
        assertPlaying(older);
        assertEquals(65_000, ((SeekBar) audio.findViewById(R.id.seek_bar)).getMax());
        click(R.id.iv_next);
        assertEquals("已经是最后一首", ShadowToast.getTextOfLatestToast());
        click(R.id.iv_upper);
        assertPlaying(newer);
    }

    @Test
    public void rowMenuDeletesAfterConfirmAndRenamesOnDisk() throws Exception {
        row(0).findViewById(R.id.iv_menu).performClick();
        AppStart.idle();
        row(0).findViewById(R.id.con_name).performClick();
        Dialog taken = ShadowDialog.getLatestDialog();
        EditText takenName = taken.findViewById(R.id.et_filename);
        // Renaming new.mp3 to the other track's base name must leave both files holding their own
        // contents, so nothing is overwritten.
        takenName.setText("old");
        taken.findViewById(R.id.tv_yes).performClick();
        AppStart.idle();
        assertArrayEquals("old.mp3".getBytes(), Files.readAllBytes(older.toPath()));
        assertArrayEquals("new.mp3".getBytes(), Files.readAllBytes(newer.toPath()));
        takenName.setText("");

        row(1).findViewById(R.id.iv_menu).performClick();
        AppStart.idle();
        row(1).findViewById(R.id.con_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the confirm dialog's positive button, old.mp3 is gone from disk and from the list.
        AppStart.idle();
        assertFalse(older.exists());
        assertEquals(1, list.getAdapter().getItemCount());

        row(0).findViewById(R.id.iv_menu).performClick();
        AppStart.idle();
        row(0).findViewById(R.id.con_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_filename);
        // An empty name and a name containing a dot are both refused with a toast, and the file
        // stays where it was.
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        name.setText("a.b");
        dialog.findViewById(R.id.tv_yes).performClick();
        assertEquals("文件名中不能包含.等特殊字符", ShadowToast.getTextOfLatestToast());
        assertTrue(newer.exists());
        // A valid name keeps the .mp3 extension, renames the file in the same folder, updates the
        // row and closes the dialog.
        name.setText("晚安");
        dialog.findViewById(R.id.tv_yes).performClick();
        AppStart.idle();
        assertFalse(newer.exists());
        assertTrue(new File(newer.getParent(), "晚安.mp3").exists());
        assertEquals("晚安.mp3", text(0, R.id.tv_name));
        assertFalse(dialog.isShowing());
    }

    /**
     * Each file holds its own name as bytes so its content identifies it after renames; its row id
     * counts up from 1.
     */
    private static File track(Media media, String name, long modified, int ms) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(f.toPath(), name.getBytes());
        f.setLastModified(modified);
        media.rows.addRow(new Object[]{media.rows.getCount() + 1, f.getPath(), ms, "", name, f.length()});
        // Gives ShadowMediaPlayer the track's duration, which the player and the seek bar then
        // report.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        return f;
    }

    /**
     * Checks that there is one player, that it holds this file as its data source and that it is
     * playing.
     */
    private void assertPlaying(File track) {
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(track.getPath()), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    private void click(int id) {
        audio.findViewById(id).performClick();
        AppStart.idle();
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }
}
