/*
 * Opens one SQLite database per application and, when the database is first created, builds the
 * movie table and copies each entry of a bundled JSON array into it. getInstance hands out the
 * shared helper, and its MovieDao reads rows back through that same helper. COLUMNS fixes the
 * column order that both the import and the query rely on.
 */
package com.evtedex.movies.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The movie database; filled from assets/movies.json when it is first created.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    /**
     * Order matters: onCreate copies these JSON keys, and MovieDao reads result columns by index
     * in this order, which matches the MovieEntity constructor.
     */
    static final String[] COLUMNS = {"imgUrl", "title", "content", "score", "type", "year", "director"};
    private static DatabaseManager instance;
    private final Context context;
    private final MovieDao movieDao = new MovieDao(this);

    private DatabaseManager(Context context) {
        super(context, "movies.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        // Only the application context is kept, so the helper can outlive whatever activity or
        // fragment called it.
        Context app = context.getApplicationContext();
        // One per application (each test run brings a new one).
        if (instance == null || instance.context != app) {
            instance = new DatabaseManager(app);
        }
        return instance;
    }

    public MovieDao getMovieDao() {
        return movieDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE movie (id INTEGER PRIMARY KEY AUTOINCREMENT, imgUrl TEXT, title TEXT,"
                + " content TEXT, score TEXT, type TEXT, year TEXT, director TEXT)");
        try (InputStream in = context.getAssets().open("movies.json")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // file as one string.
            JSONArray movies = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < movies.length(); i++) {
                JSONObject movie = movies.getJSONObject(i);
                ContentValues values = new ContentValues();
                for (String column : COLUMNS) {
                    // getString throws JSONException when a key is missing, so each entry needs
                    // all seven keys; numbers are stored as their text form.
                    values.put(column, movie.getString(column));
                }
                db.insert("movie", null, values);
            }
        } catch (IOException | JSONException e) {
            // Wrapped in an unchecked exception so that the failure reaches whoever first opens
            // the database.
            throw new IllegalStateException("movies.json", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
