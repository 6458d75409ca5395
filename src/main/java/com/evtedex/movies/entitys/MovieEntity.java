/*
 * Immutable, serializable value for one movie row. Every field is text, score and year included,
 * as stored in the table.
 */
package com.evtedex.movies.entitys;

import java.io.Serializable;

public class MovieEntity implements Serializable {
    private final String imgUrl, title, content, score, type, year, director;

    /**
     * The parameter order matches DatabaseManager.COLUMNS; MovieDao relies on this when it passes
     * cursor columns 0 to 6 by position.
     */
    public MovieEntity(String imgUrl, String title, String content, String score, String type, String year, String director) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.content = content;
        this.score = score;
        this.type = type;
        this.year = year;
        this.director = director;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public String getDirector() {
        return director;
    }
}
