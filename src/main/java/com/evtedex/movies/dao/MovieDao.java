/*
 * Reads movie rows from the helper's database into MovieEntity objects, keeping the order in which
 * they were inserted.
 */
package com.evtedex.movies.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.evtedex.movies.entitys.MovieEntity;

import java.util.ArrayList;
import java.util.List;

public class MovieDao {
    private final SQLiteOpenHelper helper;

    MovieDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Up to limit movies, in the order of the data file. */
    public List<MovieEntity> queryMovies(int limit) {
        List<MovieEntity> movies = new ArrayList<>();
        // Columns come back in COLUMNS order, so index 0 is imgUrl and index 6 is director. Ids
        // are autoincremented as onCreate inserts the entries, so ordering by id follows the JSON
        // file. A limit of 0 gives an empty list.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT " + String.join(",", DatabaseManager.COLUMNS)
                + " FROM movie ORDER BY id LIMIT ?", new String[]{String.valueOf(limit)})) {
            while (c.moveToNext()) {
                movies.add(new MovieEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        // The cursor is already closed here; an empty table yields an empty list.
        return movies;
    }
}
