/*
 * Plain class with no fields whose members each stand alone and share no state, so they can be
 * called in any order. Some return a new Date, some run an empty ten-step loop, some print a fixed
 * line, some compare clock reads, and some throw a wrapped exception.
 */
package com.evtedex.movies.ui.decoy;

import java.util.Date;

public class DecoyHelper {

    /**
     * Each call builds a new Date at the current millisecond, so two results never share one
     * object.
     */
    Date getHelperNow() {
        return new Date();
    }

    /**
     * The clock is read three times at most: once into before, once for the less-than test, and
     * once more only if that test fails. If the second read equals before and the third is one
     * higher, the forward message prints rather than the standstill one.
     */
    void checkHelperTimeStill() {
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
     * Static and ignores args, so passing null or an empty array prints the same line.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the thrown Exception is caught at once and rethrown wrapped in a
     * RuntimeException, with the original kept as its cause.
     */
    void throwHelperError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHelperTimeOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getHelperDateTwo() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no side effect.
     */
    void runHelperLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrapping as throwHelperError, so any caller must expect an unchecked RuntimeException
     * whose cause carries the message "Failed".
     */
    void throwHelperFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHelperTimeFlow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getHelperDate() {
        return new Date();
    }

    /**
     * The less-than branch is reached only if the wall clock is moved back between the first two
     * reads, since currentTimeMillis follows system time.
     */
    void checkHelperClockDirection() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void runHelperLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runHelperLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
