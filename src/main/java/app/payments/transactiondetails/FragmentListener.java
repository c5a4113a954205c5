package app.payments.transactiondetails;

/** What happens to a media preview page: shown, hidden, slid, dragged, flung, dismissed or closed. */
public interface FragmentListener {
    void onClose();

    void onDismiss();

    /**
     * This is the only callback that returns a result. The velocities come with the event.
     */
    boolean onFling(GestureEvent event, float velocityX, float velocityY);

    void onHide();

    void onShow();

    void onSlideStart();

    void onSlideEnd();

    void onEndDrag();
}
