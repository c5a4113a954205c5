/*
 * Suspend block that hands an already decoded bitmap to the success callback. The download closure
 * runs it through ContextSwitcher.withContext on the coroutine scope holder after a cached file
 * decodes, so the callback runs in that context.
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

import android.graphics.Bitmap;

public final class AIPersistentMediaDownload$downloadImage$1$1 extends SuspendLambda implements Function2 {
    public final Bitmap $bitmapFromFile;
    public final BitmapCallback $successCallback;
    public int label;

    public AIPersistentMediaDownload$downloadImage$1$1(Bitmap bitmap, Continuation continuation, BitmapCallback bitmapCallback) {
        super(2, continuation);
        this.$successCallback = bitmapCallback;
        this.$bitmapFromFile = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BitmapCallback bitmapCallback = this.$successCallback;
        return new AIPersistentMediaDownload$downloadImage$1$1(this.$bitmapFromFile, continuation, bitmapCallback);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Obtains an instance from CoroutineInvoker.create, passing the continuation first and
        // this block last, and runs it at once with Unit as the resume value.
        return ((AIPersistentMediaDownload$downloadImage$1$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block has a single step, so state 0 is the only valid entry; any other label means
        // it was resumed a second time.
        if (this.label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        BitmapCallback bitmapCallback = this.$successCallback;
        Bitmap bitmap = this.$bitmapFromFile;
        bitmapCallback.invoke(bitmap);
        return Unit.INSTANCE;
    }
}
