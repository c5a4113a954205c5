package app.payments.transactiondetails;

import android.view.View;

/** The screen that shows rows of image thumbnails: its strings, its long-press handler, and what a tap opens. */
public abstract class ImageRowContext {
    public final LocaleStrings strings;
    public final View.OnLongClickListener longClickListener;

    /**
     * The long-press handler is shared by every row of the screen.
     */
    protected ImageRowContext(LocaleStrings strings, View.OnLongClickListener longClickListener) {
        this.strings = strings;
        this.longClickListener = longClickListener;
    }

    /** Opens the image of the row that was tapped, in a grid of spanCount columns. */
    public abstract void onImageClicked(ImageRowHolder holder, int spanCount);
}
