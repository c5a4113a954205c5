package X;

import android.view.View;
import android.widget.ImageView;

/**
 * A click on an event row's cover picture (call site 0): the whole picture is shown, or cropped
 * to the row again on the next click. Other call sites have no action here.
 */
public final class CoverImageClickListener implements View.OnClickListener {
    public final ConversationRowEvent row;
    public final int id;

    public CoverImageClickListener(ConversationRowEvent row, int id) {
        this.row = row;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Other ids, or views that are not ImageViews, do nothing.
        if (id == 0 && view instanceof ImageView) {
            ImageView image = (ImageView) view;
            // Any scale type other than CENTER_CROP becomes CENTER_CROP, so a picture not yet
            // cropped is cropped on the first click.
            image.setScaleType(image.getScaleType() == ImageView.ScaleType.CENTER_CROP
                    ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        }
    }
}
