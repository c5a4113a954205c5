package X;

/** The messages being composed (drafts) of each chat, in the messages database. */
public class CompositionMessageStore {
    /** The chats by row id. */
    public final MessagesDb A00;
    /** A new use of the database, closed by the caller. */
    public final Provider<WaDatabase> A01;

    public CompositionMessageStore(MessagesDb db) {
        this.A00 = db;
        // Each call wraps a fresh readable database handle; the provider keeps none.
        this.A01 = () -> new WaDatabase(db.getReadableDatabase());
    }
}
