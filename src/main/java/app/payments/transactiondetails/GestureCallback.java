package app.payments.transactiondetails;

import android.view.GestureDetector;

/** The taps on a media preview page, and its editor opening, closing and scrolling. */
public interface GestureCallback extends GestureDetector.OnDoubleTapListener {
    /**
     * These come on top of the single, double and double-tap-event callbacks inherited from
     * OnDoubleTapListener.
     */
    void onOpen();

    void onClosed();

    void onScroll();
}
