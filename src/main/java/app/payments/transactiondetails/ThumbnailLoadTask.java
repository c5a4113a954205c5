/*
 * Decodes a square thumbnail for one media Uri, choosing the method by the type that the
 * activity's bitmap decoder reports. When the media file has edit data and a preview fragment is
 * current, it then applies those edits through a BitmapFilter. The task also serves as the
 * thumbnail view's tag: it returns null without decoding when the view has been rebound to another
 * task. Its getKey supplies the cache key shared by the adapter and the callback.
 */
package app.payments.transactiondetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.pelnerio.gallerypicker.MediaPreviewActivity;
import com.pelnerio.gallerypicker.MediaPreviewFragment;

import java.io.File;
import java.io.IOException;

public class ThumbnailLoadTask implements ThumbnailSource {
    public final PreviewThumbnailAdapter adapter;
    public final int size;
    public final ThumbnailView imageView;
    /**
     * fileUri is decoded for type-1 media, while filter is the list Uri used for the type lookup
     * and the cache key.
     */
    public final Uri fileUri;
    public final Uri filter;
    public final MediaFile mediaFile;
    public ThumbnailLoadTask(PreviewThumbnailAdapter previewThumbnailAdapter,
                             ThumbnailView thumbnailView, Uri uri, Uri uri1, int i,
                             MediaFile mediaFile) {
        this.adapter = previewThumbnailAdapter;
        this.imageView = thumbnailView;
        this.filter = uri;
        this.fileUri = uri1;
        this.size = i;
        this.mediaFile = mediaFile;
    }

    @Override
    public String getKey() {
        // The key is the filter Uri's string with "-thumb" appended.
        return this.filter.toString() + "-thumb";
    }

    @Override
    public Bitmap loadBitmap() {
        Bitmap bitmap;
        Bitmap bitmap2 = null;
        // If the view's tag is no longer this task, bitmap2 stays null and nothing is decoded.
        if (this.imageView.getTag() == this) {
            switch (this.adapter.activity.bitmapDecoder.getMediaType(this.filter)) {
                // Type 1 is decoded from fileUri at size by size. Decode failures become the
                // missing bitmap.
                case 1:
                    try {
                        bitmap = this.adapter.activity.bitmapDecoder.decodeThumbnail(this.fileUri,
                                this.size, this.size);
                        break;
                    } catch (IOException | DecodeException e) {
                        bitmap = MediaGalleryFragmentBase.MISSING_BITMAP;
                        break;
                    }
                // Type 2 and unknown types yield null, which is turned into the missing bitmap
                // further down.
                case 2:
                default:
                    bitmap = null;
                    break;
                // Types 3 and 13 decode the original file and draw its centered square into a new
                // size-by-size bitmap.
                case 3:
                case 13:
                    File sourceFile = this.mediaFile.getOriginalFile();
                    AssertUtils.checkNotNull(sourceFile);
                    Bitmap decoded = BitmapDecoder.decodeFile(sourceFile.getAbsolutePath());
                    if (decoded != null) {
                        int i = this.size;
                        Bitmap.Config config = decoded.getConfig();
                        // A decoded bitmap can report no config, in which case ARGB_8888 is used.
                        if (config == null) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        bitmap = Bitmap.createBitmap(i, i, config);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        paint.setFilterBitmap(true);
                        paint.setDither(true);
                        int width = decoded.getWidth();
                        int height = decoded.getHeight();
                        int i2 = this.size;
                        Bitmap decodeBitmap = decoded;
                        // crop the centered square
                        Rect rect = width > height ?
                                new Rect((width - height) >> 1, 0, (width + height) >> 1, height) :
                                new Rect(0, (height - width) >> 1, width, (height + width) >> 1);
                        // For a 400x300 source the rect is (50,0,350,300), the middle 300x300
                        // square, which is scaled to fill 0..size on both axes.
                        canvas.drawBitmap(decoded, rect, new Rect(0, 0, i2, i2), paint);
                        // The full decoded source is recycled once drawn, since only the scaled
                        // square is returned.
                        decodeBitmap.recycle();
                        break;
                    } else {
                        bitmap = MediaGalleryFragmentBase.MISSING_BITMAP;
                        break;
                    }
            }
            MediaPreviewFragment fragment = this.adapter.activity.getCurrentFragment();
            // Edits are applied only when there is a bitmap, the file has edit data and a current
            // fragment can supply its filterState.
            if (!(bitmap == null || this.mediaFile.getEditData() == null || fragment == null)) {
                try {
                    // The filter is applied to the bitmap passed in, so an immutable bitmap is
                    // first copied to a mutable ARGB_8888 one.
                    if (!bitmap.isMutable()) {
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }
                    BitmapFilter bitmapFilter = new BitmapFilter();
                    bitmapFilter.configure(this.mediaFile.getEditData(),
                            this.adapter.activity.getBaseContext(),
                            ((WaBaseActivity) this.adapter.activity).services,
                            this.adapter.activity.filterResources,
                            ((WaBaseActivity) this.adapter.activity).strings, fragment.filterState);
                    bitmapFilter.apply(bitmap, 0, false, false);
                } catch (Exception unused) {
                }
            }
            // A null result from the type lookup becomes the missing bitmap. The only path that
            // returns null is the stale-tag case.
            if (bitmap != null) {
                bitmap2 = bitmap;
            } else {
                bitmap2 = MediaGalleryFragmentBase.MISSING_BITMAP;
            }
        }
        return bitmap2;
    }
}
