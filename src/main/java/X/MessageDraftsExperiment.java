package X;

/** The message drafts feature: whether drafts are kept, and after how long (flag 11969, ms) a draft is stale. */
public class MessageDraftsExperiment {
    /** Flag: drafts are kept. */
    public static final int DRAFTS_ENABLED = 11968;
    /** Flag: the age (ms) after which a draft is stale; 0 for never. */
    public static final int STALE_DRAFT_AGE = 11969;

    public final AbConfig A06;
    public final CompositionMessageStore A09;
    /** Where the store is read. */
    public final kotlin.coroutines.CoroutineContext A0B = kotlinx.coroutines.Dispatchers.getIO();

    public MessageDraftsExperiment(AbConfig flags, CompositionMessageStore store) {
        this.A06 = flags;
        this.A09 = store;
    }

    /** Whether drafts are kept. */
    public boolean B3Y() {
        // Reads only flag 11968; the stale age is a separate flag, so drafts can be kept yet never
        // go stale.
        return A06.isEnabled(DRAFTS_ENABLED);
    }
}
