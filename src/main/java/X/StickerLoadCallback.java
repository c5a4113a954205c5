package X;

import android.graphics.drawable.Drawable;

/** Receives a loaded sticker drawable and hands it (or the failure) to the awaiting caller. */
public class StickerLoadCallback {
    public final ResultAwaiter awaiter;

    public StickerLoadCallback(ResultAwaiter awaiter) {
        this.awaiter = awaiter;
    }

    public void onLoaded(Drawable drawable) {
        // A missing drawable is reported as a failure, so the awaiter is never resumed with null.
        if (drawable == null) {
            onFailed("no drawable for the sticker");
        } else {
            awaiter.resume(drawable);
        }
    }

    public void onFailed(String reason) {
        // The reason becomes the message of an IllegalStateException.
        awaiter.fail(new IllegalStateException(reason));
    }
}
