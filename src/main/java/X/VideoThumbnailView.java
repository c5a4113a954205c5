package X;

import android.content.Context;

/** A thumbnail view whose video length is shown only when showDuration is set. */
public class VideoThumbnailView extends MediaThumbnailView implements ThumbnailAware {
    public boolean showDuration = true;

    public VideoThumbnailView(Context context) {
        super(context);
    }

    @Override
    public String getDurationText() {
        // A null text hides the length; the default true keeps the parent's text.
        return showDuration ? super.getDurationText() : null;
    }
}
