/*
 * Robolectric tests of two behaviours the screens take from the base library: the
 * storage-permission flow behind an entry on the second tab, and the title bar with its back
 * button. The permission test runs the flow twice: it answers the explanation dialog, catches the
 * UtilsTransActivity that asks, and feeds that activity a denied result and then a granted one.
 */
package com.viterbi.common;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.evtedex.movies.AppStart;
import com.evtedex.movies.ui.mime.main.MainActivity;
import com.evtedex.movies.ui.mime.main.fra.TwoMainFragment;
import com.evtedex.movies.ui.mime.play.MediaListActivity;
import com.evtedex.movies.ui.mime.play.VideoPlayActivity;
import com.evtedex.movies.utils.VTBStringUtils;
import com.lhzgytd.blysbfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The base library's rules that the screens rest on (a held permission and sharing: the job tests). */
@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Not held: the message comes first, 确定 asks; a denial shows the denied prompt and opens nothing, a grant opens the screen. */
    @Test
    public void missingPermissionIsExplainedAskedAndReported() {
        MainActivity main = AppStart.main();
        // The test does not grant storage, so tapping this entry must start the permission flow.
        View entry = AppStart.<TwoMainFragment>tab(main, R.id.tab_two).requireView().findViewById(R.id.iv_01);

        // On a denial, the prompt from VTBStringUtils is toasted and no activity starts.
        answer(main, entry, PackageManager.PERMISSION_DENIED);
        assertEquals(VTBStringUtils.getPersmissionsPrompt(main), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        answer(main, entry, PackageManager.PERMISSION_GRANTED);
        // On a grant, MediaListActivity must be the next activity started from the main screen.
        assertEquals(MediaListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Drives one request: tap the entry, check the dialog text, press the positive button, then
     * answer the asking activity with the same result for both storage permissions.
     */
    private void answer(MainActivity main, View entry, int result) {
        entry.performClick();
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前功能需要使用存储权限,点击确定获取", shadowOf(explain).getMessage().toString());
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UtilsTransActivity ask = AppStart.next(main);
        // UtilsTransActivity must itself start the platform's permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(ask).getNextStartedActivity().getAction());
        if (result == PackageManager.PERMISSION_GRANTED) {
            // For a grant, the shadow application must also hold the permissions, because
            // Robolectric bases permission checks on these grants and not on the callback.
            shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        // The result is fed directly, as the platform would deliver it once the user answers.
        ask.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, new int[]{result, result});
        AppStart.idle();
    }

    /** The title bar shows with initToolBar only, with its right icon (VideoPlayActivity shares from it); back finishes. */
    @Test
    public void titleBarShowsRightIconAndGoesBack() {
        MainActivity main = AppStart.main();
        // isShown is false when the view or any of its ancestors is not visible, so this holds
        // whether the icon or the whole bar is hidden.
        assertFalse(main.findViewById(R.id.iv_title_right).isShown());
        // The path points into external storage but no file is created, because only the title bar
        // is checked.
        VideoPlayActivity.startActivity(main, new File(Environment.getExternalStorageDirectory(), "v.mp4").getPath());
        VideoPlayActivity play = AppStart.next(main);
        assertTrue(play.findViewById(R.id.iv_title_right).isShown());
        play.findViewById(R.id.iv_title_left).performClick();
        // The back icon must call finish, which shows as isFinishing.
        assertTrue(play.isFinishing());
    }
}
