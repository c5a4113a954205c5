package app.payments.transactiondetails;

import android.view.View;

/** A tap on a row's thumbnail asks the screen to open the row's image. */
public class ImageClickListener extends ClickListener {
    public final ImageRowHolder holder;
    public final ImageRowContext owner;
    public final int spanCount;

    public ImageClickListener(ImageRowHolder holder, ImageRowContext owner, int spanCount) {
        this.holder = holder;
        this.owner = owner;
        this.spanCount = spanCount;
    }

    @Override
    public void onViewClicked(View view) {
        // The grid's column count is passed through unchanged.
        owner.onImageClicked(holder, spanCount);
    }
}
