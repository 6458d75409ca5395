/*
 * Plain holder for one audio track, filled field by field through setters and read by list code
 * through getters. Only path, name, duration and lastModified can be read back; id, artist, size
 * and type are stored but have no getter in this class. No field is checked, so any of them may
 * stay null or zero.
 */
package com.viterbi.common.bean;

/**
 * One audio file from the media store; duration is already formatted ("mm:ss").
 */
public class AudioItem {
    private long id;
    private String path;
    private String name;
    private String duration;
    private String artist;
    private long size;
    private String type;
    private long lastModified;

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
