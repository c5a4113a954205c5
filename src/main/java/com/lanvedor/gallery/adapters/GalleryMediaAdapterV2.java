package com.lanvedor.gallery.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.LruCache;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import common.GalleryAdapterBase;
import common.GalleryAdapterCallbacks;
import common.GalleryItemListener;
import common.MediaCaches;
import common.MediaList;

/**
 * The new gallery grid's adapter: each cell is bound by a coroutine (see
 * GalleryMediaAdapterV2OnBindMediaItemViewClosure) that loads its item, thumbnail and video length
 * on the adapter's dispatcher, with thumbnails cached by key.
 */
public class GalleryMediaAdapterV2 extends GalleryAdapterBase {
    public final MediaCaches caches;
    public final X.AbConfig abProps;
    public final GalleryAdapterCallbacks callbacks;
    public final GalleryItemListener listener;
    public final X.ContactStatusList workers;
    public final X.InjectedLazy mediaLog;
    public final X.TaskDispatcher dispatcher;
    /** Positions whose bind is running. */
    public final Set<Integer> inFlight = new HashSet<>();
    /** Thumbnails by cache key. */
    public final LruCache<Object, Bitmap> bitmapCache;
    /** Cache keys known to have no thumbnail. */
    public final Set<Object> missingKeys = new HashSet<>();
    /** The colour a cell shows until its thumbnail is there. */
    public int placeholderColor = Color.LTGRAY;
    /** The size thumbnails are decoded at, in pixels. */
    public int imageSize;
    /** Whether video lengths are loaded and shown. */
    public Boolean videoEnabled = Boolean.TRUE;
    /** Times the bind stages. */
    public final X.LazyProvider perfTrackerLazy =
        X.LazyProvider.of((kotlin.jvm.functions.Function0<Object>) X.MediaPerfTracker::new);

    public GalleryMediaAdapterV2(MediaCaches caches, X.AbConfig abProps, GalleryAdapterCallbacks callbacks,
            MediaGalleryFragmentBase fragment, GalleryItemListener listener, X.ContactStatusList workers,
            X.InjectedLazy mediaLog, X.TaskDispatcher dispatcher) {
        super(fragment);
        this.caches = caches;
        this.abProps = abProps;
        // abConfig in the base and abProps here hold the same instance.
        this.abConfig = abProps;
        this.callbacks = callbacks;
        this.listener = listener;
        this.workers = workers;
        this.mediaLog = mediaLog;
        this.dispatcher = dispatcher;
        // The adapter uses the thumbnail cache in caches rather than one of its own.
        this.bitmapCache = caches.thumbnails;
        // imageSize is read once here, so loadBitmap does not see later size changes;
        // onCreateViewHolder reads the size again each time.
        this.imageSize = fragment.getThumbnailSize();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        X.VideoThumbnailView cell = new X.VideoThumbnailView(parent.getContext());
        int size = fragment.getThumbnailSize();
        // With no size yet (0 or less), the cell fills the width and wraps its height.
        cell.setLayoutParams(new ViewGroup.LayoutParams(size > 0 ? size : ViewGroup.LayoutParams.MATCH_PARENT,
            size > 0 ? size : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new X.MediaViewHolder(cell);
    }

    /** Binds the cell in a coroutine of the fragment's view lifecycle. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        X.MediaViewHolder cell = (X.MediaViewHolder) holder;
        // getViewLifecycleOwner throws when the fragment has no view. The bind runs in the view's
        // lifecycle scope, so it is cancelled when that view is destroyed.
        X.ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            new GalleryMediaAdapterV2OnBindMediaItemViewClosure(cell.thumbView, cell, this, null, position),
            LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()));
    }

    /** The item at the position, read from the fragment's list. */
    public static Object loadMedia(GalleryMediaAdapterV2 adapter, kotlin.coroutines.Continuation<?> continuation, int position) {
        MediaList list = adapter.fragment.getMediaCursor();
        // A missing list or a position at or past the end gives null rather than throwing.
        return list != null && position < list.getCount() ? list.getItemAt(position) : null;
    }

    /** The item's thumbnail decoded from its file at about the adapter's image size, or null. */
    public static Object loadBitmap(X.MediaItem item, GalleryMediaAdapterV2 adapter, kotlin.coroutines.Continuation<?> continuation) {
        File file = item.getFile();
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels. On error outWidth is
        // -1, which leaves sample at 1 and lets the decode below return null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int sample = 1;
        // Without the floor of 1, a size of 0 would keep the loop doubling sample forever.
        int size = Math.max(1, adapter.imageSize);
        // sample doubles while both halved sides still reach size, so neither decoded side ends up
        // below size. For example, 4000×3000 at size 300 gives sample 8 and a 500×375 bitmap.
        while (bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // The result is null when the file can't be decoded.
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** The video's length in milliseconds read from its file, or null when it can't be read. */
    public static Object loadVideoDuration(GalleryMediaAdapterV2 adapter, X.VideoItem item, kotlin.coroutines.Continuation<?> continuation) {
        if (item.getFile() == null) {
            return null;
        }
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(item.getFile().getPath());
            String duration = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A non-numeric value makes Long.valueOf throw NumberFormatException, which is caught
            // below and gives null.
            return duration == null ? null : Long.valueOf(duration);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The retriever is released on every path; a failure to release is ignored so that it
            // cannot replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
