package app.payments.transactiondetails;

import android.view.View;

/** A tap on a thumbnail of the strip shows that item's page. */
public class ThumbnailClickListener implements View.OnClickListener {
    public final PreviewThumbnailAdapter adapter;
    /**
     * The position is fixed when the listener is made.
     */
    public final int position;

    public ThumbnailClickListener(PreviewThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Jumps without smooth scrolling, so a far-off page shows at once.
        adapter.activity.pager.setCurrentItem(position, false);
    }
}
