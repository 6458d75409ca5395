/*
 * Robolectric tests that start the app's main screen, switch among its three bottom tabs and check
 * which fragment each tab shows and which is hidden. They also build three further activities and
 * check that each one inflates its root view. The main-screen test walks the visible view tree and
 * prints every non-empty text, so a run shows what that screen displays.
 */
package com.evtedex.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtedex.movies.ui.decoy.DecoyActivity;
import com.evtedex.movies.ui.decoy.DecoyMenuActivity;
import com.evtedex.movies.ui.filler.FillerActivity;
import com.evtedex.movies.ui.mime.main.MainActivity;
import com.evtedex.movies.ui.mime.main.fra.OneMainFragment;
import com.evtedex.movies.ui.mime.main.fra.ThreeMainFragment;
import com.evtedex.movies.ui.mime.main.fra.TwoMainFragment;
import com.lhzgytd.blysbfq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start, with the ad slots showing nothing; also the README's start command: prints what the main screen shows. */
    @Test
    public void launcherOpensMainScreen() {
        // the cast tab searches at once: point the search at this machine, where no renderer answers
        System.setProperty("dlna.ssdp.host", "127.0.0.1");
        System.setProperty("dlna.ssdp.port", "1");
        MainActivity main = AppStart.main();
        assertTrue(main.findViewById(R.id.tab_one).isSelected());
        Fragment home = AppStart.tab(main, R.id.tab_one);
        assertTrue(home instanceof OneMainFragment);
        print(main);
        TwoMainFragment two = AppStart.tab(main, R.id.tab_two);
        assertTrue(main.findViewById(R.id.tab_two).isSelected());
        // Switching to tab two must hide the home fragment, not merely cover it.
        assertTrue(home.isHidden());
        ThreeMainFragment three = AppStart.tab(main, R.id.tab_three);
        // the ad stand-in shows nothing in the slots
        assertEquals(0, ((ViewGroup) two.getView().findViewById(R.id.container)).getChildCount());
        assertEquals(0, ((ViewGroup) three.getView().findViewById(R.id.container)).getChildCount());
        // After two switches away, going back to tab one must make the home fragment visible
        // again.
        assertTrue(AppStart.tab(main, R.id.tab_one).isVisible());
    }

    @Test
    public void fillerScreensShowTheirLayouts() {
        assertShows(FillerActivity.class, R.id.junk_filler_root);
        assertShows(DecoyActivity.class, R.id.junk_decoy_root);
        assertShows(DecoyMenuActivity.class, R.id.junk_decoy_menu_root);
    }

    /**
     * Robolectric's setup takes the activity through create, start and resume. The assertion fails
     * if the layout has no view with the given root id.
     */
    private static void assertShows(Class<? extends Activity> type, int rootId) {
        assertNotNull(Robolectric.buildActivity(type).setup().get().findViewById(rootId));
    }

    private static void print(MainActivity main) {
        StringBuilder shown = new StringBuilder("Main screen:");
        // The walk starts from the decor view, so it collects everything in the window and not
        // only the content view.
        collectTexts(main.getWindow().getDecorView(), shown);
        System.out.println(shown);
    }

    /**
     * The walk is depth-first and appends each visible TextView's text on its own indented line. A
     * view that is not VISIBLE cuts off its whole subtree, and a TextView counts as a leaf, so it
     * is never descended into.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An empty TextView fails the length check and is not a ViewGroup, so it is skipped with
        // nothing appended.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
