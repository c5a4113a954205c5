package X;

import com.lanvedor.messagedrafts.MessageDraftsDailyCronOnDailyCronWithMessageStoreClosure;
import java.util.ArrayList;
import java.util.List;

/** The drafts' daily job: finds the chats whose text draft has gone stale and reports them. */
public class MessageDraftsDailyCron implements Collector.Target {
    /** Collector index of a batch of chats with a stale draft. */
    public static final int STALE_DRAFT_CHATS = 31;

    /** The drafts feature ({@link MessageDraftsExperiment}). */
    public final Object A00;
    /** The chats found with a stale draft in the last run. */
    public final List<ContactJid> staleDraftChats = new ArrayList<>();

    public MessageDraftsDailyCron(MessageDraftsExperiment experiment) {
        this.A00 = experiment;
    }

    /** Runs the daily check (suspends until the store has been read). */
    public Object onDailyCron(kotlin.coroutines.Continuation continuation) {
        // Cleared first so the list holds only this run's chats; onCollect appends each batch.
        staleDraftChats.clear();
        return new MessageDraftsDailyCronOnDailyCronWithMessageStoreClosure(this, null).invoke(null, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCollect(int index, Object value) {
        if (index != STALE_DRAFT_CHATS) {
            // Only index 31 is expected; any other index throws instead of being ignored.
            throw new IllegalStateException("no daily cron collector " + index);
        }
        // Batches add up, so the log shows the running total for this run so far.
        staleDraftChats.addAll((List<ContactJid>) value);
        android.util.Log.i("MessageDraftsDailyCron", "stale drafts in " + staleDraftChats.size() + " chats");
    }
}
