/*
 * Activity whose onCreate only inflates one layout. Its other methods each stand alone with no
 * shared fields: clock-order checks that print one of three fixed messages, factories for a fresh
 * Date, empty ten-step loops, a static console print, and methods that always throw a wrapped
 * exception. Nothing calls them from within the class, so their order does not matter.
 */
package com.evtedex.movies.ui.decoy;

import android.app.Activity;
import android.os.Bundle;

import com.lhzgytd.blysbfq.R;

import java.util.Date;

public class DecoyMenuActivity extends Activity {

    /**
     * Stores one clock read in before, then compares later reads against it. If the clock moves
     * from 5000 to 5001 between the two comparisons, the equality test sees 5001 and the forward
     * message prints. A backward jump of the system clock is the only way to print the first
     * message.
     */
    void checkMenuTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkMenuTimeFlow. Each test takes its own clock read, so the
     * outcome depends on timing and cannot be forced from the outside.
     */
    void checkMenuTimeGap() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMenuTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate Date at the current millisecond; calls made within the same millisecond
     * give equal but distinct objects.
     */
    Date getMenuDateFour() {
        return new Date();
    }

    Date getMenuDateThree() {
        return new Date();
    }

    void checkMenuTimeShift() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMenuTimeLapse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMenuDateFive() {
        return new Date();
    }

    void checkMenuTimeSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMenuDateSix() {
        return new Date();
    }

    Date getMenuDateOne() {
        return new Date();
    }

    /**
     * Ten empty iterations with the counter local to the loop, so the method has no effect on the
     * activity's state.
     */
    void runMenuLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates its layout from the R class of com.lhzgytd.blysbfq; changing that package
        // requires updating this import.
        setContentView(R.layout.junk_com_evtedex_movies_ui_myrrvr17_activity_cghraf5);
    }

    Date getMenuDateTwo() {
        return new Date();
    }

    /**
     * Static and ignores args; a null or empty array still prints "Hello".
     */
    public static void printMenuHello(String[] args) {
        System.out.println("Hello");
    }

    void runMenuLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runMenuLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getMenuDateSeven() {
        return new Date();
    }

    void runMenuLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers see an unchecked exception whose getCause() returns the
     * original with message "Failed".
     */
    void throwMenuFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMenuFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages per call: a later read below before, a read equal to
     * before, or any other outcome.
     */
    void checkMenuClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMenuTimeStill() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as throwMenuFailureOne; callers that catch RuntimeException can unwrap the
     * inner Exception for its message.
     */
    void throwMenuFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
