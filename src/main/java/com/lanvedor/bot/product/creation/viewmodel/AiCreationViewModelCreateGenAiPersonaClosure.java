/*
 * Runs three suspending steps in a fixed order: clear the voice loader's cache on its I/O
 * dispatcher, clear the photo loader's cache on its I/O dispatcher, then emit the stored
 * description into the view model's descriptionFlow. The label field (0 to 3) marks the step last
 * started. The labeled block lets a resume at label 1 fall through to the photo step and a resume
 * at label 2 jump straight to the emit. Because the emit comes last, collectors of descriptionFlow
 * only receive the description after both caches have been cleared.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ActionFlow;
import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;
import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoaderClearCacheClosure2;
import com.lanvedor.bot.product.creation.service.AiCreationVoiceLoader;
import com.lanvedor.bot.product.creation.service.AiCreationVoiceLoaderClearCacheClosure2;

public final class AiCreationViewModelCreateGenAiPersonaClosure extends SuspendLambda implements Function2 {
    public int label;
    public final AiCreationViewModel viewModel;
    /**
     * The text sent to descriptionFlow in the final step; create copies it into each new instance,
     * so a rerun emits the same text.
     */
    public final String description;

    public AiCreationViewModelCreateGenAiPersonaClosure(final AiCreationViewModel aiCreationViewModel, final String s, final Continuation continuation) {
        super(2, continuation);
        viewModel = aiCreationViewModel;
        description = s;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        final AiCreationViewModel aiCreationViewModel = viewModel;
        final String s = description;
        return new AiCreationViewModelCreateGenAiPersonaClosure(aiCreationViewModel, s, continuation);
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        return ((AiCreationViewModelCreateGenAiPersonaClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        // Clears the voice cache, then the photo cache, then emits the description
        clearCaches: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw CollectionUtils.illegalCoroutineState();
                        }
                        ResultUtils.throwOnFailure(obj);
                        // Label 3 means the emit has already completed, so only the failure check
                        // remains.
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // Label 2 resumes after the photo clear has finished, so both clears are
                    // skipped and control goes straight to the emit.
                    break clearCaches;
                }
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);
                final AiCreationVoiceLoader aiCreationVoiceLoader = viewModel.voiceLoader;

                this.label = 1;
                // withContext runs the clear closure on the loader's ioDispatcher; if it suspends,
                // this method returns, and the resume enters at label 1 and continues with the
                // photo cache.
                if (
                        ContextSwitcher.withContext(this, aiCreationVoiceLoader.ioDispatcher, new AiCreationVoiceLoaderClearCacheClosure2(aiCreationVoiceLoader, null)) == coroutineSuspended
                ) {
                    return coroutineSuspended;
                }
            }
            // Reached both on the first run, once the voice clear returns without suspending, and
            // on a resume at label 1.
            final AiCreationPhotoLoader aiCreationPhotoLoader = viewModel.photoLoader;

            this.label = 2;
            if (
                    ContextSwitcher.withContext(this, aiCreationPhotoLoader.ioDispatcher, new AiCreationPhotoLoaderClearCacheClosure2(aiCreationPhotoLoader, null)) == coroutineSuspended
            ) {
                return coroutineSuspended;
            }
        }
        final ActionFlow descriptionFlow = viewModel.descriptionFlow;
        final String s = this.description;

        this.label = 3;
        if (descriptionFlow.emit(s, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
