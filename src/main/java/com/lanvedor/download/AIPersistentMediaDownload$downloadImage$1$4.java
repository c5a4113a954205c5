/*
 * Suspend block that reports the outcome of a fresh download: given the bitmap decoded from the
 * downloaded file, it calls the success callback when decoding produced a bitmap and the error
 * callback when it gave null. The download closure runs it through ContextSwitcher.withContext, so
 * whichever callback fires does so in the coroutine scope holder's context.
 */
package com.lanvedor.download;

import X.BitmapCallback;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoidCallback;

import android.graphics.Bitmap;

public final class AIPersistentMediaDownload$downloadImage$1$4 extends SuspendLambda implements Function2 {
    /**
     * May be null; a null here is how a failed decode of a downloaded file reaches the caller as
     * an error.
     */
    public final Bitmap $bitmapFromFile;
    public final VoidCallback $errorCallback;
    public final BitmapCallback $successCallback;
    public int label;

    /**
     * Argument order differs from field order: callers pass the error callback before the success
     * callback.
     */
    public AIPersistentMediaDownload$downloadImage$1$4(Bitmap bitmap, Continuation continuation, VoidCallback voidCallback, BitmapCallback bitmapCallback) {
        super(2, continuation);
        this.$bitmapFromFile = bitmap;
        this.$successCallback = bitmapCallback;
        this.$errorCallback = voidCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Bitmap bitmap = this.$bitmapFromFile;
        BitmapCallback bitmapCallback = this.$successCallback;
        return new AIPersistentMediaDownload$downloadImage$1$4(bitmap, continuation, this.$errorCallback, bitmapCallback);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((AIPersistentMediaDownload$downloadImage$1$4) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        Bitmap bitmap = this.$bitmapFromFile;
        if (bitmap != null) {
            this.$successCallback.invoke(bitmap);
        } else {
            this.$errorCallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
