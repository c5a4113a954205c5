/*
 * Keeps one country code for each user address in a single-table SQLite database at schema version
 * 1. Reads look up the row by the address's raw string. Writes replace any existing row for that
 * address, and setCountryCodes wraps many such writes in one transaction.
 */
package com.lanvedor.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanvedor.jid.UserJid;

import java.util.Map;

/** The users' country codes kept in the app's database, by user address. */
public class DbUserCountryCodeRepository extends SQLiteOpenHelper {
    public DbUserCountryCodeRepository(Context context) {
        super(context, "user_country_codes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The jid primary key allows at most one row per address, which the replace rule in
        // setCountryCode relies on.
        db.execSQL("CREATE TABLE user_country_code (jid TEXT PRIMARY KEY, country_code TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The user's stored country code, or null. */
    public String getCountryCode(UserJid jid) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT country_code FROM user_country_code WHERE jid = ?",
                new String[] {jid.getRawString()})) {
            // Reads only the first row; the primary key allows at most one, and no match gives
            // null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void setCountryCode(UserJid jid, String countryCode) {
        ContentValues values = new ContentValues();
        values.put("jid", jid.getRawString());
        values.put("country_code", countryCode);
        // CONFLICT_REPLACE swaps out an existing row with the same jid, so after two calls for one
        // user the last code is kept.
        getWritableDatabase().insertWithOnConflict("user_country_code", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Stores all the codes in one transaction. */
    public void setCountryCodes(Map<UserJid, String> countryCodes) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (Map.Entry<UserJid, String> entry : countryCodes.entrySet()) {
                // setCountryCode asks for the writable database again and gets the same open
                // instance, so its inserts join this transaction.
                setCountryCode(entry.getKey(), entry.getValue());
            }
            db.setTransactionSuccessful();
        } finally {
            // Ending without setTransactionSuccessful rolls back, so an exception partway through
            // the map stores none of the codes.
            db.endTransaction();
        }
    }
}
