/*
 * Decodes the file with BitmapFactory.decodeFile and hands the bitmap to the loader's toDrawable,
 * which wraps it in a BitmapDrawable of the loader context's resources. decodeFile yields null for
 * a missing or undecodable file, and toDrawable maps that null to a null result, so failures come
 * back as null rather than as an exception. The body never suspends, so it completes on its first
 * run.
 */
package com.lanvedor.bot.product.creation.service;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultKt;
import X.SuspendLambda;
import X.Unit;

import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes an image file into a drawable (null when it is no image); run on the loader's dispatcher. */
public final class AiCreationPhotoLoaderLoadDrawableFromFileClosure2 extends SuspendLambda implements Function2 {
    public final AiCreationPhotoLoader this$0;
    /**
     * The image file to decode; create passes it into each new instance.
     */
    public final File $file;
    public int label;

    public AiCreationPhotoLoaderLoadDrawableFromFileClosure2(AiCreationPhotoLoader loader, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loader;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiCreationPhotoLoaderLoadDrawableFromFileClosure2(this$0, $file, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((AiCreationPhotoLoaderLoadDrawableFromFileClosure2) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a first run (label 0) is valid; there is no suspension point to resume from.
        if (label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultKt.throwOnFailure(result);
        // The drawable, or null, is returned directly as the lambda's result.
        return this$0.toDrawable(BitmapFactory.decodeFile($file.getPath()));
    }
}
