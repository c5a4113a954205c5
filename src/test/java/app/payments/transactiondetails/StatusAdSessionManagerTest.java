/*
 * Exercises StatusAdSessionManager in two steps: deciding whether an ad goes before the next
 * status, and starting its buffer manager, which loads stored ads from the database and tries to
 * fetch their media. The helper wires the whole chain around one AdStore and one
 * StatusAdInfoReader, so the test can seed the store's preferences and the reader's database
 * directly. Buffering runs off the test thread. The test therefore polls the buffer manager's busy
 * flag while pumping the main looper, and only then checks the logged events.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import X.Clock;
import X.CountryCodeProvider;
import X.MeManager;

import com.lanvedor.jid.PhoneUserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Status ads: an ad is shown only after enough statuses were seen, and buffering tries the stored ads. */
@RunWith(RobolectricTestRunner.class)
public class StatusAdSessionManagerTest {

    /**
     * The German number makes isIndianUser false, so eligibility here depends only on
     * AppSettings.adAllowed.
     */
    private static StatusAdSessionManager manager(AdStore adStore, AppContext app, StatusAdInfoReader reader) {
        MeManager me = new MeManager();
        me.setMeJid(new PhoneUserJid("4915123456789"));
        AccountInfo account = new AccountInfo(me);
        StatusAdEligibility eligibility = new StatusAdEligibility(account, AppSettings.getInstance(),
                new CountryCodeResolver(account, new CountryCodeProvider(RuntimeEnvironment.getApplication())));
        StatusAdFileManager files = new StatusAdFileManager(app, reader, HttpClientProvider.getInstance(), MediaDownloader.getInstance(),
                new MediaDownloadQueue(app, DefaultTaskRunner.getInstance(), StorageInfo.getInstance(), MediaDownloader.getInstance()));
        StatusAdBufferManager buffer = new StatusAdBufferManager(Clock.getInstance(), DefaultTaskRunner.getInstance(),
                new StatusAdRequester(HttpClientProvider.getInstance(), adStore), reader, files, adStore, new AdEventLogger(),
                StatusAdTracker.getInstance());
        return new StatusAdSessionManager(Clock.getInstance(), adStore, eligibility, buffer);
    }

    @Test
    public void showsAnAdOnlyAfterEnoughStatusesAndBuffersTheStoredAds() throws Exception {
        synchronized (AppSettings.class) {
            AppSettings.adAllowed = true;
        }
        AppContext app = new AppContext(RuntimeEnvironment.getApplication());
        AdStore adStore = new AdStore(app);
        StatusAdInfoReader reader = new StatusAdInfoReader(app);
        StatusAdSessionManager sessions = manager(adStore, app, reader);
        // Seeds the counts carried over since the last ad at 4 statuses and 4 media. With these
        // counts, one status seen in the session is not enough for an ad, but three are.
        adStore.getPreferences().edit().putLong("statuses_seen_since_last_ad", 4).putLong("media_seen_since_last_ad", 4).apply();

        // An expiry of Long.MAX_VALUE keeps the ad from being out of date at any clock time.
        StatusAd ad = new StatusAdLinkAd("ad-1", "t1", Long.MAX_VALUE, "Open", null, null, null, null, null, null,
                "https://shop.example", "shop.example", null, null, "Item", null);
        Participant next = new Participant(new PhoneUserJid("4915100000009"), "Next", 0L, 1, false);
        StatusViewerSession session = new StatusViewerSession();
        // The session is set directly, so the seen sets below are the ones the manager counts.
        sessions.sessionInfo = session;
        session.seenStatuses.add(new PhoneUserJid("4915100000001"));
        session.seenMedia.add("m1");
        // Only one status seen in this session: too few for an ad.
        assertFalse(sessions.shouldInsertAdBeforeNextStatus(ad, next));
        // Adds statuses 2 and 3, bringing the seen statuses and media to three each.
        for (int i = 2; i <= 3; i++) {
            session.seenStatuses.add(new PhoneUserJid("491510000000" + i));
            session.seenMedia.add("m" + i);
        }
        assertTrue(sessions.shouldInsertAdBeforeNextStatus(ad, next));

        // A stored ad whose assets can't be had: buffering tries it and logs the failed download.
        SQLiteDatabase db = reader.dbHelper.getWritableDatabase();
        ContentValues actor = new ContentValues();
        actor.put("fbid", "42");
        actor.put("name", "Shop");
        // Both media URLs point at a loopback address, so the downloads fail without any network.
        actor.put("photo_url", "http://127.0.0.1:9/shop.jpg");
        actor.put("photo_mimetype", "image/jpeg");
        actor.put("fb_deeplink", "fb://page/42");
        actor.put("fb_url", "https://facebook.com/42");
        db.insert("actors", null, actor);
        ContentValues stored = new ContentValues();
        stored.put("id", "ad-2");
        stored.put("tracking_token", "t2");
        // The stored ad never expires, so buffering takes it up.
        stored.put("expiration_server_time_millis", Long.MAX_VALUE);
        stored.put("creative_media_type", 1);
        stored.put("creative_media_mimetype", "image/jpeg");
        stored.put("creative_media_url", "http://127.0.0.1:9/ad.jpg");
        stored.put("creative_media_size", 1234L);
        stored.put("action_type", 3);
        stored.put("action_cta", "Open");
        stored.put("action_link_url", "https://shop.example/item");
        stored.put("action_link_domain", "shop.example");
        stored.put("action_link_title", "Item");
        stored.put("fbid", "42");
        db.insert("ads", null, stored);

        // These fields are set directly before updateBufferManager, so the manager starts
        // buffering.
        sessions.isEnabled = true;
        sessions.displayState = 1;
        sessions.updateBufferManager();
        StatusAdBufferManager buffer = sessions.bufferManager;
        // Waits at most 500 rounds of 10 ms, about 5 seconds. Each round runs whatever the
        // background work posted to the main thread.
        for (int i = 0; i < 500 && buffer.busy.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertFalse(buffer.busy.get());
        // The failed fetch is logged as a download_error event carrying the stored ad's token, t2.
        assertTrue(buffer.adEventLogger.events.stream().anyMatch(e -> "download_error".equals(e.name) && "t2".equals(e.trackingToken)));
    }
}
