/*
 * Feeds the thumbnail strip of a media preview activity from the activity's list of media Uris.
 * Each bind cancels the load still tagged on the recycled view and tags the view with a new
 * ThumbnailLoadTask. It then either paints a bitmap from the activity's thumbnail cache at once or
 * asks the thumbnail loader to decode one, and ThumbnailBindCallback finishes the view.
 * ThumbnailBindCallback reads loadedCount and columns to decide when enough thumbnails are in to
 * start the activity's transition.
 */
package app.payments.transactiondetails;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelnerio.R;
import com.pelnerio.gallerypicker.MediaPreviewActivity;

import java.util.ArrayList;

public class PreviewThumbnailAdapter extends AdapterBase {
    public final MediaPreviewActivity activity;
    /**
     * Count of bind callbacks delivered, incremented by ThumbnailBindCallback.
     */
    public int loadedCount = 0;
    public final int placeholderColor;
    public final Drawable placeholder;
    /**
     * How many thumbnails fit across the screen width. For example, a 1080 px width and a 120 px
     * thumb size give 9.
     */
    public final int columns;

    /**
     * Constructs an instance of PreviewThumbnailAdapter for
     * the MediaPreviewActivity.
     *
     * @param activity The MediaPreviewActivity
     */
    public PreviewThumbnailAdapter(final MediaPreviewActivity activity, BitmapSizeCalculator sizeCalculator) {
        this.activity = activity;
        this.placeholderColor = ResourceUtils.getColor(activity, R.color.camera_thumb);
        this.placeholder = new ColorDrawable(this.placeholderColor);
        // Stable ids come from the Uri hash returned by getItemId.
        setHasStableIds(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // computes the column count based on horizontal pixels
        this.columns = (displayMetrics.widthPixels /
                activity.getResources().getDimensionPixelSize(R.dimen.gallery_picker_preview_thumb_size));
    }

    @Override
    public long getItemId(int position) {
        ArrayList<Uri> uris = this.activity.mediaUris;
        if (uris == null) {
            // With no Uri list, getItemCount also reports 0 items.
            return 0L;
        }
        // The id is the Uri's hashCode widened to a long.
        return uris.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        ArrayList<Uri> uris = this.activity.mediaUris;
        return uris == null ? 0 : uris.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        int thumbSize = this.activity.getResources().
                getDimensionPixelSize(R.dimen.gallery_picker_preview_thumb_size);
        // Each holder owns one thumbnail view sized to the preview thumb dimension.
        ThumbnailView thumbView = new ThumbnailLoaderFactory(this, this.activity, thumbSize);
        return new ThumbnailViewHolder(this, thumbView);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) viewHolderBase;
        // Without a thumbnail loader, binding leaves the view as it was.
        if (this.activity.thumbnailLoader != null) {
            ThumbnailView thumbnailView = thumbnailViewHolder.thumbView;
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnailView.setId(R.id.thumb);
            // The selected state marks the thumbnail at the activity's current position.
            thumbnailView.setSelected(this.activity.currentPosition == position);
            // The view's tag still holds the task from its previous bind, which is cancelled
            // before a new task replaces the tag. Both ThumbnailLoadTask and ThumbnailBindCallback
            // compare the tag with their own task, so a result for an older position is not drawn.
            this.activity.thumbnailLoader.cancel((ThumbnailSource) thumbnailView.getTag());
            int thumbSize = this.activity.getResources().getDimensionPixelSize(R.dimen.gallery_picker_preview_thumb_size);
            Uri uri = this.activity.mediaUris.get(position);
            MediaFile mediaFile = this.activity.mediaFiles.getMediaFile(uri);
            thumbnailView.mediaFile = mediaFile;
            thumbnailView.viewHolder = thumbnailViewHolder;
            // Type 3 gets the video mark and description, and 13 the gif mark and description. Any
            // other value is treated as an image with no mark.
            switch (MediaPreviewActivity.resolveMediaType(this.activity, mediaFile)) {
                case 3:
                    thumbnailView.overlayMark = ResourceUtils.getDrawable(this.activity, R.drawable.mark_video);
                    thumbnailView.setContentDescription(((WaBaseActivity) this.activity).strings.getString(R.string.conversations_most_recent_video));
                    break;
                case 13:
                    thumbnailView.overlayMark = ResourceUtils.getDrawable(this.activity, R.drawable.mark_gif);
                    thumbnailView.setContentDescription(((WaBaseActivity) this.activity).strings.getString(R.string.conversations_most_recent_gif));
                    break;
                default:
                    thumbnailView.overlayMark = null;
                    thumbnailView.setContentDescription(((WaBaseActivity) this.activity).strings.getString(R.string.conversations_most_recent_image));
                    break;
            }
            // The media file's own Uri becomes the task's fileUri, used for decoding. The list Uri
            // stays the source of the cache key.
            Uri fromFile = Uri.fromFile(mediaFile.getFile());
            thumbnailView.setOnClickListener(new ThumbnailClickListener(this, position));
            ThumbnailLoadTask thumbnailLoadTask =
                    new ThumbnailLoadTask(this, thumbnailView, uri, fromFile, thumbSize, mediaFile);
            thumbnailView.setTag(thumbnailLoadTask);
            ThumbnailBindCallback thumbnailBindCallback =
                    new ThumbnailBindCallback(this, thumbnailView, thumbnailLoadTask);
            // A cache hit is delivered with ignoreAnimation true, so it appears without the fade.
            Bitmap cached = this.activity.thumbnailCache.get(thumbnailLoadTask.getKey());
            if (cached != null) {
                thumbnailBindCallback.onBitmapLoaded(cached, true);
            } else {
                this.activity.thumbnailLoader.load(thumbnailLoadTask, thumbnailBindCallback);
            }
        }

    }
}
