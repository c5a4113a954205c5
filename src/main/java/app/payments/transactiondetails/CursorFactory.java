package app.payments.transactiondetails;

/** Opens the source a media list reads from (a media cursor, a section adapter, …). */
public interface CursorFactory<T> {
    /** Opens a new source; with loadMedia false it holds no media rows. */
    T openCursor(boolean loadMedia);
}
