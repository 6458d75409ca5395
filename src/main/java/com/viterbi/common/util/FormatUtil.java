package com.viterbi.common.util;

import java.util.Locale;

public class FormatUtil {

    /**
     * Media store text for display: control characters dropped, ends trimmed.
     */
    public static String cleanText(String text) {
        // \p{Cntrl} covers the ASCII control characters only. A null text throws.
        return text.replaceAll("\\p{Cntrl}", "").trim();
    }

    /**
     * Milliseconds as "mm:ss" (minutes run past 59).
     */
    public static String formatDuration(long ms) {
        // Minutes are never folded into hours: 65000 ms gives "01:05" and 3725000 ms gives
        // "62:05". Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
