/*
 * Reads a media item's duration from its file's metadata and shows it on a thumbnail view, as a
 * suspending routine. It builds the metadata through a factory from the adapter's retriever
 * provider. It then switches to the main dispatcher to run the one-step duration setter. An item
 * without a file, or an Exception while reading or during the switch, ends the routine quietly
 * with Unit.
 */
package com.lanvedor.gallery.adapters;

import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DispatcherContext;
import X.DispatcherProvider;
import X.Function2;
import X.MediaAdapter;
import X.MediaItem;
import X.MediaMetaData;
import X.MediaThumbnailView;
import X.MetaDataRetrieverFactory;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;
import X.WithContextHelper;

import java.io.File;

public final class MediaAdapterLoadVideoDurationClosure extends SuspendLambda implements Function2 {
    public int label;
    public final MediaItem $media;
    public final MediaAdapter this$0;
    public final MediaThumbnailView $thumbView;

    public MediaAdapterLoadVideoDurationClosure(MediaItem mediaItem, MediaThumbnailView mediaThumbnailView, MediaAdapter mediaAdapter, Continuation continuation) {
        super(2, continuation);
        this.$media = mediaItem;
        this.this$0 = mediaAdapter;
        this.$thumbView = mediaThumbnailView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaItem mediaItem = this.$media;
        MediaAdapter mediaAdapter = this.this$0;
        MediaThumbnailView mediaThumbnailView = this.$thumbView;
        MediaAdapterLoadVideoDurationClosure closure = new MediaAdapterLoadVideoDurationClosure(mediaItem, mediaThumbnailView, mediaAdapter, continuation);
        return closure;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MediaAdapterLoadVideoDurationClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        finished: {
            Throwable e;
            // Label 1 means it resumed after withContext; a failed result is rethrown by
            // throwOnFailure and caught like an error in the first step.
            if (label != 0) {
                if (label != 1) {
                    throw ThrowableFactory.createIllegalState();
                }
                try {
                    ResultUtils.throwOnFailure(obj);
                    break finished;
                } catch (Exception exception) {
                    e = exception;
                }
                e.getMessage();
            } else {
                ResultUtils.throwOnFailure(obj);
                // With no file there is nothing to read; the routine returns Unit and the view's
                // duration stays as it was.
                File file = this.$media.getFile();
                if (file != null) {
                    MediaAdapter mediaAdapter = this.this$0;
                    MediaThumbnailView mediaThumbnailView = this.$thumbView;
                    try {
                        // A factory is obtained from the provider on each run and creates metadata
                        // for this file; an Exception here is caught below, so setDuration never
                        // runs.
                        MediaMetaData mediaMetaData = ((MetaDataRetrieverFactory) mediaAdapter.metaDataRetrieverProvider.get()).create(file);
                        DispatcherContext dispatcherContext = DispatcherProvider.main();
                        MediaAdapter$loadVideoDuration$1$1$1 mediaAdapter$loadVideoDuration$1$1$1 = new MediaAdapter$loadVideoDuration$1$1$1(mediaThumbnailView, mediaMetaData, null);
                        // Label is set before calling withContext so a suspended call resumes in
                        // the label 1 branch.
                        this.label = 1;
                        if (WithContextHelper.withContext(this, dispatcherContext, mediaAdapter$loadVideoDuration$1$1$1) == coroutineSingleton) {
                            return coroutineSingleton;
                        }
                        break finished;
                    } catch (Exception exception) {
                        e = exception;
                    }
                    e.getMessage();
                }
            }
        }
        // Every path, whether success, no file or a caught Exception, returns Unit, so callers
        // cannot tell whether the duration was set.
        return UnitValue.INSTANCE;
    }
}
