/*
 * Lists the files in "ai_voice_samples" under the loader context's cache directory and deletes
 * each one, in a single run that never suspends. That folder is where AiCreationVoiceLoader writes
 * its ".audio" samples and ".part" files. Clearing it makes later loads fetch again, because fetch
 * reuses only a file whose length is above zero. A missing folder gives a null listing and nothing
 * happens; failed deletes are ignored.
 */
package com.lanvedor.bot.product.creation.service;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.io.File;

/** Deletes the files the voice loader cached (the "ai_voice_samples" cache folder); runs on the loader's io dispatcher. */
public final class AiCreationVoiceLoaderClearCacheClosure2 extends SuspendLambda implements Function2 {
    public final AiCreationVoiceLoader loader;
    /**
     * 0 until the first run; any other value when invokeSuspend is entered throws.
     */
    public int label;

    public AiCreationVoiceLoaderClearCacheClosure2(AiCreationVoiceLoader loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AiCreationVoiceLoaderClearCacheClosure2(loader, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((AiCreationVoiceLoaderClearCacheClosure2) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        // Same folder name as AiCreationVoiceLoader.fetch uses; changing one without the other
        // leaves old samples behind.
        File[] files = new File(loader.context.getCacheDir(), "ai_voice_samples").listFiles();
        if (files != null) {
            for (File file : files) {
                // delete's result is ignored, so a file or nested folder that cannot be removed
                // stays.
                file.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
