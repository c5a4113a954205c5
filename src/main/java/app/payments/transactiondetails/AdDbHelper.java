/*
 * Builds the status-ad database's two tables from the column lists in AdDbColumns. The ads table
 * is keyed by an autoincrement _id and holds one row per tracking token. The actors table is keyed
 * by fbid and stores every other column as text. Any version change drops both tables and rebuilds
 * them empty.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of status ads: the "ads" table and the "actors" (advertisers) they name by fbid. */
public class AdDbHelper extends SQLiteOpenHelper {
    public static final String NAME = "status_ads.db";
    /**
     * Raising this runs onUpgrade on existing databases, which discards every stored ad and actor.
     */
    private static final int VERSION = 1;

    public AdDbHelper(Context context) {
        this(context, NAME);
    }

    /** A helper of the named database; a null name keeps the database in memory. */
    public AdDbHelper(Context context, String name) {
        super(context, name, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder ads = new StringBuilder("CREATE TABLE ads (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : AdDbColumns.adColumns) {
            // For example, creative_media_size gets the type INTEGER from typeOf and becomes ",
            // creative_media_size INTEGER".
            ads.append(", ").append(column).append(' ').append(typeOf(column));
        }
        // adColumns must name tracking_token, or this UNIQUE clause makes the CREATE fail.
        db.execSQL(ads.append(", UNIQUE (tracking_token))").toString());
        StringBuilder actors = new StringBuilder("CREATE TABLE actors (fbid TEXT PRIMARY KEY");
        for (String column : AdDbColumns.actorColumns) {
            actors.append(", ").append(column).append(" TEXT");
        }
        db.execSQL(actors.append(')').toString());
    }

    /**
     * The five listed columns are INTEGER, and any other name falls back to TEXT.
     */
    private static String typeOf(String column) {
        switch (column) {
            case "expiration_server_time_millis":
            case "creative_media_type":
            case "creative_media_size":
            case "creative_media_duration":
            case "action_type":
                return "INTEGER";
            default:
                return "TEXT";
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ads");
        db.execSQL("DROP TABLE IF EXISTS actors");
        onCreate(db);
    }
}
