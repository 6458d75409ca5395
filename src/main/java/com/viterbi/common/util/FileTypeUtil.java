/*
 * Maps a path to a media kind by looking up its lower-cased extension in comma-delimited lists;
 * the index of the matching list is the kind.
 */
package com.viterbi.common.util;

/**
 * Media kind of a file by its extension: 0 image, 1 video, 2 audio, -1 other.
 */
public class FileTypeUtil {
    private static final String[] EXTENSIONS = {
            ",jpg,jpeg,png,gif,bmp,webp,heic,",
            ",mp4,3gp,avi,mkv,mov,flv,wmv,ts,m4v,webm,",
            ",mp3,wav,m4a,aac,ogg,flac,amr,wma,"};

    public static int getFileType(String path) {
        // Commas on both sides force a whole-token match: "A.MP4" gives ",mp4," found in list 1,
        // while "x.mp" gives ",mp," which no list holds.
        String ext = "," + path.substring(path.lastIndexOf('.') + 1).toLowerCase() + ",";
        for (int i = 0; i < EXTENSIONS.length; i++) {
            if (EXTENSIONS[i].contains(ext)) {
                return i;
            }
        }
        return -1;
    }
}
