package com.stark.riddle.lib.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.stark.riddle.lib.model.bean.Riddle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Stand-in for the riddle module's database: one riddle table, filled when it is created from
 * assets/riddles.txt (kind, description and key a line, tab-separated).
 */
public class RiddleDbHelper extends SQLiteOpenHelper {
    private final Context mContext;

    public RiddleDbHelper(Context context) {
        super(context, "riddle.db", null, 1);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE riddle (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, des TEXT NOT NULL, riddle_key TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getAssets().open("riddles.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("kind", fields[0]);
                values.put("des", fields[1]);
                values.put("riddle_key", fields[2]);
                db.insert("riddle", null, values);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Hands the riddles of kind, limit of them from offset on, to callback.
     */
    public void getByKind(String kind, int offset, int limit, IRetCallback<List<Riddle>> callback) {
        List<Riddle> riddles = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT des, riddle_key FROM riddle WHERE kind = ? ORDER BY id LIMIT ? OFFSET ?",
                new String[]{kind, String.valueOf(limit), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                riddles.add(new Riddle(cursor.getString(0), cursor.getString(1)));
            }
        }
        callback.onResult(riddles);
    }
}
