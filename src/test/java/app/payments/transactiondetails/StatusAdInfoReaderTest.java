/*
 * Verifies that StatusAdInfoReader turns a row of the "ads" table, matched by fbid to a row of
 * "actors", into a StatusAd, and returns null when a needed part is missing. Rows are inserted
 * straight into the reader's own database helper. They are then queried back with
 * AdDbColumns.adColumns, so the cursor's column layout is the one readAdInfo reads.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Status ads read back from the ads database: a link ad, and ads dropped for missing parts. */
@RunWith(RobolectricTestRunner.class)
public class StatusAdInfoReaderTest {

    /**
     * Builds a complete ad row keyed by its tracking token. Only the action type and the
     * advertiser fbid vary between cases.
     */
    private static ContentValues ad(String token, int actionType, String fbid) {
        ContentValues v = new ContentValues();
        v.put("id", "ad-" + token);
        v.put("tracking_token", token);
        v.put("expiration_server_time_millis", 5_000L);
        v.put("creative_media_type", 1);
        v.put("creative_media_mimetype", "image/jpeg");
        v.put("creative_media_url", "https://cdn.example/ad.jpg");
        v.put("creative_media_size", 1234L);
        v.put("action_type", actionType);
        v.put("action_cta", "Open");
        v.put("action_link_url", "https://shop.example/item");
        v.put("action_link_domain", "shop.example");
        v.put("action_link_title", "Item");
        v.put("fbid", fbid);
        return v;
    }

    private static StatusAd read(StatusAdInfoReader reader, SQLiteDatabase db, String token) {
        // Selects the single row for the token and moves onto it before handing the cursor over.
        // Try-with-resources closes the cursor after the ad is read.
        try (Cursor cursor = db.query("ads", AdDbColumns.adColumns, "tracking_token=?", new String[]{token}, null, null, null)) {
            cursor.moveToFirst();
            return reader.readAdInfo(db, cursor);
        }
    }

    @Test
    public void readsALinkAdWithItsAdvertiserAndDropsIncompleteOnes() {
        StatusAdInfoReader reader = new StatusAdInfoReader(new AppContext(RuntimeEnvironment.getApplication()));
        SQLiteDatabase db = reader.dbHelper.getWritableDatabase();
        ContentValues actor = new ContentValues();
        actor.put("fbid", "42");
        actor.put("name", "Shop");
        actor.put("photo_url", "https://cdn.example/shop.jpg");
        actor.put("photo_mimetype", "image/jpeg");
        actor.put("fb_deeplink", "fb://page/42");
        actor.put("fb_url", "https://facebook.com/42");
        // Only fbid 42 has an actor row.
        db.insert("actors", null, actor);
        db.insert("ads", null, ad("t1", 3, "42"));
        // t2 refers to fbid 404, which has no actor row, so reading it yields null.
        db.insert("ads", null, ad("t2", 3, "404"));
        // t3 has action type 1 and a null call to action, and reading it yields null.
        ContentValues noCta = ad("t3", 1, "42");
        noCta.putNull("action_cta");
        db.insert("ads", null, noCta);

        StatusAd link = read(reader, db, "t1");
        // Action type 3 comes back as a StatusAdLinkAd, carrying the actor's name, the media size
        // and the link domain.
        assertTrue(link instanceof StatusAdLinkAd);
        assertEquals("Shop", link.actor.name);
        assertEquals(1234L, link.creative.mediaSize);
        assertEquals("shop.example", ((StatusAdLinkAd) link).domain);
        assertNull(read(reader, db, "t2"));
        assertNull(read(reader, db, "t3"));
    }
}
