/*
 * Plain class with no fields and no shared state, so every method can be called alone and in any
 * order. Its methods return a fresh Date, run a ten-step empty loop, print a fixed line, compare
 * clock reads, or throw an unchecked wrapper around a checked exception.
 */
package com.evtedex.movies.ui.decoy;

import java.util.Date;

public class DecoyProcessor {

    /**
     * Builds a new Date from the current time on each call, so results are never shared between
     * callers.
     */
    Date getProcessorDateTwo() {
        return new Date();
    }

    /**
     * Cannot complete normally. The checked Exception is caught and rethrown as the cause of a
     * RuntimeException, which frees callers from declaring it.
     */
    void throwProcessorFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures before, then takes a fresh read for the less-than test and, if needed, another for
     * the equality test. A clock read of 2000 then 2000 prints the standstill line, while 2000
     * then 2001 prints the forward line.
     */
    void checkProcessorTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getProcessorDateOne() {
        return new Date();
    }

    /**
     * Static and never reads args, so any array, null included, prints the same "Hello".
     */
    public static void printProcessorHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printProcessorHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts from 0 up to 9 with no body; its counter is local, so nothing outside
     * changes.
     */
    void runProcessorLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runProcessorLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwProcessorFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runProcessorLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwProcessorFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch fires only when the system clock is set back between reads, because
     * currentTimeMillis tracks wall time.
     */
    void checkProcessorClockDirection() {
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
     * Like the other throw methods here, it wraps the checked Exception so the unchecked
     * RuntimeException is what propagates.
     */
    void throwProcessorFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printProcessorHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void runProcessorLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runProcessorLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwProcessorFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runProcessorLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printProcessorHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the standstill line only when the equality read lands in the same millisecond as
     * before, which is common on a fast device.
     */
    void checkProcessorTimeStill() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkProcessorTimeSpan() {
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
     * Callers that need the original message read it through getCause(), since the
     * RuntimeException is built from the caught exception.
     */
    void throwProcessorFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void runProcessorLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
