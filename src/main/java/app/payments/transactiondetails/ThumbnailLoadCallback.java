package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.view.View;

/** Told about one message thumbnail's load into its view: its size, start, result or cancel. */
public interface ThumbnailLoadCallback {
    /** The size (px) the thumbnail is loaded at. */
    int getTargetSize();

    /**
     * Called when the load is dropped before a result.
     */
    void onCancelled();

    /** The load finished; bitmap is null when the message has no picture. */
    void onLoaded(View view, Bitmap bitmap, PaymentMessage message);

    /**
     * Called as the load starts, before onLoaded or onCancelled.
     */
    void onLoading(View view);
}
