package app.payments.transactiondetails;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnerio.gallerypicker.MediaPreviewActivity;

public class PreviewItemSpacingDecoration extends ItemDecorationBase {
    public final MediaPreviewActivity activity;
    public final int spacing;

    /**
     * Constructs a PreviewItemSpacingDecoration instance for the
     * specified MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity instance
     * @param spacing Spacing measured in pixels
     */
    public PreviewItemSpacingDecoration(MediaPreviewActivity activity, int spacing) {
        this.activity = activity;
        this.spacing = spacing;
    }

    /**
     * Spacing goes on the leading side only: the right in RTL, the left otherwise. With spacing 8
     * in LTR the offsets are (8, 0, 0, 0). Top and bottom are always 0.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerState state) {
        if (((WaBaseActivity) this.activity).strings.isRtl()) {
            rect.set(0, 0, this.spacing, 0);
        } else {
            rect.set(this.spacing, 0, 0, 0);
        }
    }
}
