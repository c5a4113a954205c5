/*
 * Writes chat rows and text drafts straight into the messages database, runs the daily job through
 * runBlocking, and reads the chats it collected. Flags come from an AbConfig override: the drafts
 * switch reads 1 or 0, the stale age reads one day, and every other id reads 0. A draft ten days
 * old therefore counts as stale, while one written now does not. The second test adds a draft that
 * points at a chat row that was never inserted.
 */
package com.lanvedor.messagedrafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.AbConfig;
import X.CompositionMessageStore;
import X.ContactJid;
import X.ContextSwitcher;
import X.Function2;
import X.MessageDraftsDailyCron;
import X.MessageDraftsExperiment;
import X.MessagesDb;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drafts' daily job finds the chats whose text draft is older than the flagged age (and ends when such a draft's chat is gone), and nothing while drafts are off. */
@RunWith(RobolectricTestRunner.class)
public class MessageDraftsDailyCronTest {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. It serves both as the stale-age
     * flag and to backdate drafts by ten days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static long addChat(SQLiteDatabase db, String jid) {
        ContentValues chat = new ContentValues();
        chat.put("raw_string", jid);
        // Returns the row id from the insert, which drafts reference through chat_row_id.
        return db.insert(MessagesDb.CHAT_TABLE, null, chat);
    }

    /**
     * Every draft has composition type 1, message type 0 and the same text, so only its chat and
     * timestamp differ between tests.
     */
    private static void addDraft(SQLiteDatabase db, long chatRowId, long timestamp) {
        ContentValues draft = new ContentValues();
        draft.put("chat_row_id", chatRowId);
        draft.put("composition_type", 1);
        draft.put("message_type", 0);
        draft.put("timestamp", timestamp);
        draft.put("text", "see you");
        db.insert(MessagesDb.COMPOSITION_TABLE, null, draft);
    }

    private static MessageDraftsDailyCron run(MessagesDb db, boolean draftsOn) throws InterruptedException {
        AbConfig flags = new AbConfig() {
            @Override
            public long getLong(int id) {
                // Only the two named flags return non-zero values; any other id reads as 0.
                return id == MessageDraftsExperiment.DRAFTS_ENABLED ? (draftsOn ? 1L : 0L) : id == MessageDraftsExperiment.STALE_DRAFT_AGE ? DAY : 0L;
            }
        };
        MessageDraftsDailyCron cron = new MessageDraftsDailyCron(new MessageDraftsExperiment(flags, new CompositionMessageStore(db)));
        // The daily job is a suspend function, so the lambda forwards the continuation.
        // runBlocking waits for the job to finish before the cron's list is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block((Function2) (scope, continuation) -> cron.onDailyCron((kotlin.coroutines.Continuation) continuation)));
        return cron;
    }

    @Test
    public void findsChatsWithStaleDrafts() throws InterruptedException {
        MessagesDb db = new MessagesDb(RuntimeEnvironment.getApplication());
        SQLiteDatabase writable = db.getWritableDatabase();
        long old = addChat(writable, "4915112345678@s.whatsapp.net");
        long fresh = addChat(writable, "4915187654321@s.whatsapp.net");
        addDraft(writable, old, System.currentTimeMillis() - 10 * DAY);
        addDraft(writable, fresh, System.currentTimeMillis());

        MessageDraftsDailyCron cron = run(db, true);
        assertEquals(1, cron.staleDraftChats.size());
        assertEquals(ContactJid.Companion.fromString("4915112345678@s.whatsapp.net"), cron.staleDraftChats.get(0));

        // Run again on the same database with drafts off, the job must collect no chats even
        // though the stale draft is still there.
        assertTrue(run(db, false).staleDraftChats.isEmpty());
    }

    @Test(timeout = 60000)
    public void aStaleDraftOfADeletedChatEndsTheRun() throws InterruptedException {
        MessagesDb db = new MessagesDb(RuntimeEnvironment.getApplication());
        SQLiteDatabase writable = db.getWritableDatabase();
        long old = addChat(writable, "4915112345678@s.whatsapp.net");
        addDraft(writable, old, System.currentTimeMillis() - 10 * DAY);
        // old + 100 is a chat row id that was never inserted, so this draft is stale but has no
        // chat to resolve.
        addDraft(writable, old + 100, System.currentTimeMillis() - 10 * DAY);

        // Only the chat that exists is collected, and the run must still finish within the 60 s
        // timeout.
        assertEquals(List.of(ContactJid.Companion.fromString("4915112345678@s.whatsapp.net")), run(db, true).staleDraftChats);
    }
}
