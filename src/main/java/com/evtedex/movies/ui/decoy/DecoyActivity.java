/*
 * Activity whose creation only inflates one layout resource. Its other members each stand alone:
 * some return a fresh Date, some run an empty ten-step loop, some print a fixed console line, some
 * compare two clock reads, and some throw a wrapped exception. None of them reads or writes a
 * field or calls another, so they can be called in any order.
 */
package com.evtedex.movies.ui.decoy;

import android.app.Activity;
import android.os.Bundle;

import com.lhzgytd.blysbfq.R;

import java.util.Date;

public class DecoyActivity extends Activity {

    /**
     * Always ends abnormally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the inner "Failed" exception
     * through getCause().
     */
    void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds. Each call yields a separate
     * object, so changing one leaves the others untouched.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body; the counter never leaves the method, so nothing
     * observable changes.
     */
    void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTodayDate() {
        return new Date();
    }

    /**
     * Saves the clock in before, then reads it again for each test. With before at 1000, a read of
     * 1000 fails the less-than test, and a later read of 1001 fails the equality test, so the
     * forward message prints. The first branch is reached only if the wall clock is set back
     * between reads.
     */
    void checkTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSystemDate() {
        return new Date();
    }

    void runEmptyLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and ignores args; its name is not main, so nothing runs it as an entry point.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from the R class of the com.lhzgytd.blysbfq package, so the resource
        // must exist there.
        setContentView(R.layout.junk_com_evtedex_movies_ui_myrrvr17_activity_afdoll11);
    }

    void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDateTwo() {
        return new Date();
    }

    void checkClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        return new Date();
    }

    void throwSimpleFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void runEmptyLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
}
