/*
 * Binds one gallery position into a thumbnail view as a suspending routine that resumes at the
 * step recorded in label. It clears the view, then takes the item from the fragment's collection
 * or loads it. It fills the thumbnail from the adapter's bitmap cache or a fresh load, then sets
 * badge, selection and active state, and for videos the duration. The adapter's inFlight set holds
 * the positions whose binds are under way, and when the last one finishes a tracker marker is
 * closed. Between steps, L$0 to L$3 carry the scope, item, cache key and cache lookup result
 * across suspensions.
 */
package com.lanvedor.gallery.adapters;

import X.AbConfig;
import X.AbExperiment;
import X.ComponentResolver;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineStateException;
import X.CoroutineUtils;
import X.ExperimentFlags;
import X.Function2;
import X.IntegerConstants;
import X.IteratorUtils;
import X.LazyHolder;
import X.MediaAdapter;
import X.MediaCollection;
import X.MediaItem;
import X.MediaPerfTracker;
import X.MediaThumbnailView;
import X.MediaViewHolder;
import X.ResultUtils;
import X.Strings;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.ThumbnailAware;
import X.ThumbnailBinder;
import X.ThumbnailSource;
import X.ThumbnailUpdate;
import X.UnitValue;
import X.VideoItem;
import X.VideoThumbnailView;
import X.ViewTreeHelper;
import X.ViewUtils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

import java.util.Set;

/**
 * Captures the adapter, position, view and holder; create makes a fresh instance per run, so each
 * run has its own label and saved L fields.
 */
public final class GalleryMediaAdapterV2OnBindMediaItemViewClosure extends SuspendLambda implements Function2 {
    /**
     * L$0 holds the scope handed to create. Before the loadBitmap and loadVideoDuration
     * suspensions L$1 takes the item, and before loadBitmap L$2 and L$3 take the cache key and the
     * cache lookup result; all are read back when the matching label resumes.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * Step to resume at: 0 start, 1 after loadMedia, 2 after loadBitmap, 3 after
     * loadVideoDuration, 4 after executeAsync.
     */
    public int label;
    public final GalleryMediaAdapterV2 this$0;
    public final int $position;
    public final MediaThumbnailView $thumbView;
    public final MediaViewHolder $holder;

    public GalleryMediaAdapterV2OnBindMediaItemViewClosure(MediaThumbnailView mediaThumbnailView, MediaViewHolder mediaViewHolder, GalleryMediaAdapterV2 galleryMediaAdapterV2, Continuation continuation, int i) {
        super(2, continuation);
        this.this$0 = galleryMediaAdapterV2;
        this.$position = i;
        this.$thumbView = mediaThumbnailView;
        this.$holder = mediaViewHolder;
    }

    /**
     * Fetches the tracker from the adapter's lazy provider on each call; markers started and ended
     * through it pair up by prefix and position.
     */
    public static final MediaPerfTracker getMarkerLogger(GalleryMediaAdapterV2OnBindMediaItemViewClosure closure) {
        return (MediaPerfTracker) closure.this$0.perfTrackerLazy.provider.get();
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GalleryMediaAdapterV2 galleryMediaAdapterV2 = this.this$0;
        int i = this.$position;
        MediaThumbnailView mediaThumbnailView = this.$thumbView;
        MediaViewHolder mediaViewHolder = this.$holder;
        GalleryMediaAdapterV2OnBindMediaItemViewClosure closure = new GalleryMediaAdapterV2OnBindMediaItemViewClosure(mediaThumbnailView, mediaViewHolder, galleryMediaAdapterV2, continuation, i);
        closure.L$0 = obj;
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GalleryMediaAdapterV2OnBindMediaItemViewClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Missing flag given to bindBitmap when a bitmap was found in the cache at bind time.
        boolean bitmapMissingDefault = false;
        // Each suspension point resumes by jumping to the matching labeled block.
        collected: {
            bindFinished: {
                CoroutineScope coroutineScope;
                Long duration;
                durationKnown: {
                    MediaItem mediaItem;
                    durationResumed: {
                        Object cacheKey;
                        Object resolvedBitmap;
                        Object cachedBitmap;
                        Bitmap bitmap;
                        bitmapResolved: {
                            bitmapResumed: {
                                if (label != 0) {
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label != 3) {
                                                if (label != 4) {
                                                    // Labels 0 to 4 are the only steps this routine
                                                    // sets, so any other value is a state it never
                                                    // reached.
                                                    throw ThrowableFactory.createIllegalState();
                                                }
                                                // Resumed after executeAsync: a failed result is
                                                // rethrown, otherwise control falls to the throw
                                                // after the collected block.
                                                ResultUtils.throwOnFailure(obj);
                                                break collected;
                                            }
                                            mediaItem = (MediaItem) this.L$1;
                                            coroutineScope = (CoroutineScope) this.L$0;
                                            // Resumed after loadVideoDuration; the returned Long
                                            // is read at the durationResumed exit.
                                            ResultUtils.throwOnFailure(obj);
                                            break durationResumed;
                                        }
                                        resolvedBitmap = this.L$3;
                                        cacheKey = this.L$2;
                                        mediaItem = (MediaItem) this.L$1;
                                        coroutineScope = (CoroutineScope) this.L$0;
                                        // Resumed after loadBitmap with the key and the earlier
                                        // null cache result restored, so the result is handled as
                                        // if loaded in this run.
                                        ResultUtils.throwOnFailure(obj);
                                        break bitmapResumed;
                                    }
                                    coroutineScope = (CoroutineScope) this.L$0;
                                    ResultUtils.throwOnFailure(obj);
                                    // Resumed after loadMedia; its result is the item, possibly
                                    // null.
                                    mediaItem = (MediaItem) result;
                                } else {
                                    ResultUtils.throwOnFailure(obj);
                                    coroutineScope = (CoroutineScope) this.L$0;
                                    GalleryMediaAdapterV2 galleryMediaAdapterV2 = this.this$0;
                                    Set set = galleryMediaAdapterV2.inFlight;
                                    int i = this.$position;
                                    // Locked on the set itself, matching the removal at the end of
                                    // the bind.
                                    synchronized (set) {
                                        galleryMediaAdapterV2.inFlight.add(Strings.boxInt(i));
                                    }
                                    getMarkerLogger(this).markerStart(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/onBindMediaItemView/"), this.$position));
                                    // Clears the view first so nothing from an earlier bind shows
                                    // while this one loads: placeholder background, no uri, no
                                    // duration, no image.
                                    this.$thumbView.setBackgroundColor(this.this$0.placeholderColor);
                                    MediaThumbnailView mediaThumbnailView = this.$thumbView;
                                    mediaThumbnailView.mediaUri = null;
                                    mediaThumbnailView.setDuration(null);
                                    this.$thumbView.setImageDrawable(null);
                                    MediaThumbnailView mediaThumbnailView2 = this.$thumbView;
                                    if (mediaThumbnailView2 instanceof ThumbnailAware) {
                                        ThumbnailAware thumbnailAware = (ThumbnailAware) mediaThumbnailView2;
                                        if (thumbnailAware != null) {
                                            boolean checkFlag = ThrowableFactory.checkFlag(this.this$0.fragment.featureFlags, 3);
                                            ((VideoThumbnailView) thumbnailAware).showDuration = checkFlag;
                                        }
                                    }
                                    getMarkerLogger(this).markerStart(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/loadMedia/"), this.$position));
                                    MediaCollection mediaCollection = this.this$0.fragment.mediaCollection;
                                    // Uses the fragment's collection when present; a null
                                    // collection or a null item at this position falls back to
                                    // loadMedia, which may suspend with label 1.
                                    if (mediaCollection == null || (mediaItem = mediaCollection.getMediaItem(this.$position)) == null) {
                                        GalleryMediaAdapterV2 galleryMediaAdapterV22 = this.this$0;
                                        int i2 = this.$position;
                                        this.L$0 = coroutineScope;
                                        this.label = 1;
                                        result = GalleryMediaAdapterV2.loadMedia(galleryMediaAdapterV22, this, i2);
                                        if (result == coroutineSingleton) {
                                            return coroutineSingleton;
                                        }
                                        mediaItem = (MediaItem) result;
                                    }
                                }
                                // Reached both directly and on the label 1 resume, so the
                                // loadMedia marker ends whichever path supplied the item.
                                getMarkerLogger(this).markerEnd(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/loadMedia/"), this.$position));
                                // Checked after the item lookup and before the view is changed;
                                // the same check follows the bitmap and duration steps.
                                CoroutineUtils.ensureActive(coroutineScope);
                                this.$thumbView.setMediaItem(mediaItem);
                                // With no item the view gets a centred empty placeholder. The bind
                                // then skips bitmap, badge, state and duration, but still runs the
                                // closing steps after bindFinished.
                                if (mediaItem == null) {
                                    this.$thumbView.setScaleType(ImageView.ScaleType.CENTER);
                                    this.$thumbView.setImageDrawable(null);
                                    this.$thumbView.showPlaceholder();
                                    break bindFinished;
                                }
                                // The key joins a fixed suffix with the sanitized cache id, so the
                                // same item maps to the same cache and missing-key entries on
                                // every bind.
                                cacheKey = ThrowableFactory.concat("-gallery_thumb", IteratorUtils.sanitize(mediaItem.getCacheId()));
                                bitmap = this.this$0.bitmapCache.get(cacheKey);
                                resolvedBitmap = bitmap;
                                getMarkerLogger(this).markerStart(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/bitmap/"), this.$position));
                                if (resolvedBitmap != null) {
                                    cachedBitmap = resolvedBitmap;
                                    break bitmapResolved;
                                }
                                // A key in missingKeys skips loadBitmap, so an item whose load
                                // came back null is not loaded again on later binds.
                                if (this.this$0.missingKeys.contains(cacheKey)) {
                                    cachedBitmap = resolvedBitmap;
                                    bitmap = null;
                                    resolvedBitmap = null;
                                    break bitmapResolved;
                                }
                                GalleryMediaAdapterV2 galleryMediaAdapterV23 = this.this$0;
                                this.L$0 = coroutineScope;
                                this.L$1 = mediaItem;
                                this.L$2 = cacheKey;
                                this.L$3 = resolvedBitmap;
                                this.label = 2;
                                // Suspends with label 2; L$3 saves the cache result, which is null
                                // here because only a miss reaches this load.
                                result = GalleryMediaAdapterV2.loadBitmap(mediaItem, galleryMediaAdapterV23, this);
                                if (result == coroutineSingleton) {
                                    return coroutineSingleton;
                                }
                            }
                            bitmap = (Bitmap) result;
                            // A loaded bitmap goes into the cache, while cachedBitmap keeps the
                            // earlier null lookup, so bindBitmap still sees it as missing from
                            // cache at bind time.
                            if (bitmap != null) {
                                this.this$0.bitmapCache.put(cacheKey, bitmap);
                                cachedBitmap = resolvedBitmap;
                                resolvedBitmap = bitmap;
                            } else {
                                cachedBitmap = resolvedBitmap;
                                bitmap = null;
                                resolvedBitmap = null;
                            }
                        }
                        CoroutineUtils.ensureActive(coroutineScope);
                        // Records the key once when no bitmap resulted; a cache hit leaves
                        // missingKeys untouched.
                        if (resolvedBitmap == null && !this.this$0.missingKeys.contains(cacheKey)) {
                            this.this$0.missingKeys.add(cacheKey);
                        }
                        GalleryMediaAdapterV2 galleryMediaAdapterV232 = this.this$0;
                        MediaThumbnailView bindView = this.$thumbView;
                        // Worked cases: a cache hit gives a bitmap and missing false; a known
                        // missing key gives no bitmap and missing true; a fresh load gives the new
                        // bitmap and missing true, since cachedBitmap holds the null lookup.
                        boolean bitmapMissing = cachedBitmap == null ? true : bitmapMissingDefault;
                        int placeholderColor = galleryMediaAdapterV232.placeholderColor;
                        ThumbnailBinder.bindBitmap(bitmap, galleryMediaAdapterV232.imageSize, mediaItem, bindView, placeholderColor, bitmapMissing, true, IteratorUtils.isTrue(((MediaAdapter) galleryMediaAdapterV232).playbackEnabled));
                        getMarkerLogger(this).markerEnd(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/bitmap/"), this.$position));
                        // A badge from the fragment sets the overlay icon; with none, the view's
                        // placeholder is shown instead.
                        Integer badgeFor = this.this$0.fragment.getBadgeFor(mediaItem);
                        MediaThumbnailView badgeView = this.$thumbView;
                        if (badgeFor != null) {
                            badgeView.setOverlayIcon(badgeFor);
                        } else {
                            badgeView.showPlaceholder();
                        }
                        AbConfig abConfig = ((MediaAdapter) this.this$0).abConfig;
                        // When check 16232 is false, the overlay state comes from the data source
                        // here and the async update after the bind also runs; when true, both are
                        // skipped.
                        if (!ExperimentFlags.check(AbExperiment.DEFAULT, abConfig, 16232)) {
                            this.$thumbView.overlayState = ComponentResolver.resolve(this.this$0.fragment.getDataSource());
                        }
                        // Selection is looked up by the holder's own thumb view key, active state
                        // by the item.
                        this.$thumbView.isItemSelected = this.this$0.fragment.isSelectedItem(this.$holder.thumbView.selectionKey);
                        this.$thumbView.setIsActiveForeground(this.this$0.fragment.isActiveItem(mediaItem));
                        // The duration step runs only for type code 1 items that are VideoItem
                        // instances while videoEnabled is true; everything else goes to the
                        // closing steps.
                        if (mediaItem.getType() != 1 || !(mediaItem instanceof VideoItem) || !IteratorUtils.isTrue(this.this$0.videoEnabled)) {
                            break bindFinished;
                        }
                        getMarkerLogger(this).markerStart(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/videoDuration/"), this.$position));
                        VideoItem videoItem = (VideoItem) mediaItem;
                        long durationMs = videoItem.durationMs;
                        duration = new Long(durationMs);
                        // A stored positive duration is used as is, so 4500 goes straight to
                        // setDuration; zero or less, e.g. 0, calls loadVideoDuration and may
                        // suspend with label 3.
                        if (duration.longValue() > 0L) {
                            break durationKnown;
                        }
                        GalleryMediaAdapterV2 galleryMediaAdapterV24 = this.this$0;
                        this.L$0 = coroutineScope;
                        this.L$1 = mediaItem;
                        // L$2 and L$3 are cleared here, since only the scope and item are read on
                        // resume.
                        this.L$2 = null;
                        this.L$3 = null;
                        this.label = 3;
                        result = GalleryMediaAdapterV2.loadVideoDuration(galleryMediaAdapterV24, videoItem, this);
                        if (result == coroutineSingleton) {
                            return coroutineSingleton;
                        }
                    }
                    duration = (Long) result;
                    // A loaded duration is written back into the item, so the next bind of it
                    // takes the positive-duration path; a null result leaves the view with no
                    // duration.
                    if (duration != null) {
                        long loadedDuration = duration.longValue();
                        ((VideoItem) mediaItem).durationMs = loadedDuration;
                    } else {
                        duration = null;
                    }
                }
                getMarkerLogger(this).markerEnd(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/videoDuration/"), this.$position));
                CoroutineUtils.ensureActive(coroutineScope);
                this.$thumbView.setDuration(duration);
            }
            MediaGalleryFragmentBase mediaGalleryFragmentBase = this.this$0.fragment;
            View view = this.$thumbView;
            // Closing steps, reached by every path that neither suspends nor throws, including the
            // no-item case.
            ViewUtils.setImportantForAccessibility(view, 0);
            // The pre-draw listener is added once per fragment; the flag is set before adding so
            // later binds skip it.
            if (!mediaGalleryFragmentBase.viewTreeListenerAttached) {
                mediaGalleryFragmentBase.viewTreeListenerAttached = true;
                ViewTreeHelper.addOnPreDraw(view.getViewTreeObserver(), view, mediaGalleryFragmentBase, 1);
            }
            getMarkerLogger(this).markerEnd(IntegerConstants.buildMarkerName(ThrowableFactory.newStringBuilder().append("GalleryMediaAdapterV2/onBindMediaItemView/"), this.$position));
            GalleryMediaAdapterV2 galleryMediaAdapterV25 = this.this$0;
            Set set2 = galleryMediaAdapterV25.inFlight;
            int i3 = this.$position;
            UnitValue unitValue;
            // Removes this position; the bind that leaves the set empty ends the tracker's marker
            // if the tracker is enabled.
            synchronized (set2) {
                Set inFlight = galleryMediaAdapterV25.inFlight;
                inFlight.remove(Strings.boxInt(i3));
                if (inFlight.isEmpty()) {
                    MediaPerfTracker markerLogger = (MediaPerfTracker) LazyHolder.get(galleryMediaAdapterV25.perfTrackerLazy);
                    if (IteratorUtils.isTrue(markerLogger.isEnabled)) {
                        markerLogger.markerLogger.markerEnd(990458645, (short) 2);
                    }
                }
                unitValue = UnitValue.INSTANCE;
            }
            AbConfig abConfig2 = ((MediaAdapter) this.this$0).abConfig;
            // With the check true the bind ends here with Unit.
            if (ExperimentFlags.check(AbExperiment.DEFAULT, abConfig2, 16232)) {
                return unitValue;
            }
            ThumbnailSource dataSource = this.this$0.fragment.getDataSource();
            ThumbnailUpdate of = ThumbnailUpdate.of(this.$thumbView, 20);
            // All saved fields are cleared before the last suspension, because nothing is read
            // after label 4 resumes.
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = null;
            this.L$3 = null;
            this.label = 4;
            // Suspends with label 4 for an update built from the view; once it returns, directly
            // or on resume, control reaches the throw below instead of returning Unit.
            if (dataSource.executeAsync(this, of) == coroutineSingleton) {
                return coroutineSingleton;
            }
        }
        throw new CoroutineStateException();
    }
}
