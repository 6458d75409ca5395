package com.evtedex.movies;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;

import com.evtedex.movies.ui.mime.main.MainActivity;
import com.evtedex.movies.ui.mime.start.LauncherActivity;
import com.lhzgytd.blysbfq.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Drives the app from its start the way a user does, for the job tests. */
public final class AppStart {

    /** Launches the manifest's launcher activity and returns the main screen it opens. */
    public static MainActivity main() {
        // as in a new process: utilcodex bound to this app, no FileProvider roots of an earlier test
        Utils.init(RuntimeEnvironment.getApplication());
        // sCache is private to FileProvider, so a failed lookup fails the run here rather than in
        // a later uri call.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup takes the launcher through create, start and resume; next then follows whatever
        // activity it started.
        return next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
    }

    /** Builds and resumes the activity that {@code from} (or anything since) started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        idle();
        // getNextStartedActivity removes the intent it returns, so each start can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            // The class is read from the intent's component, so an intent naming only an action
            // would throw here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The activity is built with the same intent, so it sees the extras it was sent.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a tab of the main screen and returns the fragment it shows. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(MainActivity main, int tabId) {
        main.findViewById(tabId).performClick();
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Hidden tabs stay added to the manager, so only the visible fragment in fl_content
            // counts.
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return (F) fragment;
            }
        }
        throw new AssertionError("no tab is shown");
    }

    /** Runs the main looper and waits until the condition holds, for work done on other threads. */
    public static void await(BooleanSupplier condition) {
        // The deadline uses the wall clock because worker threads run in real time, not on the
        // paused looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            // Idling each round delivers whatever the workers have posted back to the main thread.
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
