package app.payments.transactiondetails;

/** The host of media preview pages: told when a page's editor opens or closes and when pages move. */
public interface PreviewListener {
    /**
     * onOpen and onClosed bracket the time a page's editor is open.
     */
    void onOpen();

    void onClosed();

    /** The pages scrolled; item is the page's media, position the page shown now. */
    void onScrolled(Object item, int position);

    void onSlideStart();

    void onSlideEnd();

    /** A drag of the pages ended in dragState (0: settled). */
    void onDragEnded(int dragState);
}
