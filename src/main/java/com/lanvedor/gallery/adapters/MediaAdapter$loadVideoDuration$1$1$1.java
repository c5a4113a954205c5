/*
 * Sets a thumbnail view's duration from media metadata that was already read, as a one-step
 * suspending routine that the load-duration routine runs on the main dispatcher.
 */
package com.lanvedor.gallery.adapters;

import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.MediaMetaData;
import X.MediaThumbnailView;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.UnitValue;

public final class MediaAdapter$loadVideoDuration$1$1$1 extends SuspendLambda implements Function2 {
    public final MediaMetaData $metaData;
    public final MediaThumbnailView $thumbView;
    public int label;

    public MediaAdapter$loadVideoDuration$1$1$1(MediaThumbnailView mediaThumbnailView, MediaMetaData mediaMetaData, Continuation continuation) {
        super(2, continuation);
        this.$thumbView = mediaThumbnailView;
        this.$metaData = mediaMetaData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaThumbnailView mediaThumbnailView = this.$thumbView;
        MediaMetaData mediaMetaData = this.$metaData;
        MediaAdapter$loadVideoDuration$1$1$1 mediaAdapter$loadVideoDuration$1$1$1 = new MediaAdapter$loadVideoDuration$1$1$1(mediaThumbnailView, mediaMetaData, continuation);
        return mediaAdapter$loadVideoDuration$1$1$1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MediaAdapter$loadVideoDuration$1$1$1) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaThumbnailView mediaThumbnailView;
        long j;
        // Only label 0 exists: it rethrows a failed result, then boxes metaData.duration, e.g.
        // 4500 becomes Long 4500, and sets it on the view; any other label throws an illegal state
        // error.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                mediaThumbnailView = this.$thumbView;
                j = this.$metaData.duration;
                mediaThumbnailView.setDuration(new Long(j));
                return UnitValue.INSTANCE;
            default:
                throw ThrowableFactory.createIllegalState();
        }
    }
}
