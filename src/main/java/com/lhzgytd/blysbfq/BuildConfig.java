package com.lhzgytd.blysbfq;

/**
 * Build constants that the Android Gradle plugin would generate; VideoPlayActivity reads
 * APPLICATION_ID by reflection.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.lhzgytd.blysbfq";
}
