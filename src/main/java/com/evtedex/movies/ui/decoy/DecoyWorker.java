/*
 * Plain class with no fields whose methods stand alone and share no state, so any order of calls
 * works. Some methods return a fresh Date, some loop ten times with an empty body, some print
 * "Hello", some compare successive clock reads and print one of three lines, and some throw an
 * unchecked wrapper around a checked exception.
 */
package com.evtedex.movies.ui.decoy;

import java.util.Date;

public class DecoyWorker {

    /**
     * Runs i from 0 through 9 with no body; nothing outside the method changes.
     */
    void runWorkerLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call builds a new Date at the current millisecond rather than reusing one, so callers
     * may modify the result freely.
     */
    Date getWorkerDateOne() {
        return new Date();
    }

    void runWorkerLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getWorkerDateTwo() {
        return new Date();
    }

    /**
     * Saves before, then reads the clock again for each comparison. For example, with before at
     * 700, reads of 700 and then 700 print the standstill line, while reads of 700 and then 701
     * print the forward line. Only a backward change to the system clock prints the first line.
     */
    void checkWorkerClockDirection() {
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
     * Static and never reads args, so null or any array yields the same output.
     */
    public static void printWorkerHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void runWorkerLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getWorkerDateThree() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught right away and rethrown as the cause of a
     * RuntimeException, so callers need no throws clause.
     */
    void throwWorkerFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWorkerDateFour() {
        return new Date();
    }

    /**
     * Because each branch test reads the clock separately, the printed line can differ between
     * runs on the same device.
     */
    void checkWorkerTimeStill() {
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
     * Prints a fixed line to standard output; on Android that stream normally goes to the system
     * log.
     */
    public static void printWorkerHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkWorkerTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWorkerHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkWorkerTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWorkerHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkWorkerTimeSpan() {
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
     * Wraps the caught Exception unchanged, so unwrapping with getCause() gives the message
     * "Failed".
     */
    void throwWorkerFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWorkerHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three outcomes are possible per call, and exactly one of them prints.
     */
    void checkWorkerTimeShift() {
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
     * Like throwWorkerFailureOne, it propagates only the unchecked wrapper and never returns.
     */
    void throwWorkerFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWorkerHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printWorkerHelloSeven(String[] args) {
        System.out.println("Hello");
    }

}
