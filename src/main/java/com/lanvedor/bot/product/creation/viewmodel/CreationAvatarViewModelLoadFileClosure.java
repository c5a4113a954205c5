/*
 * Loads an avatar image from a local file and reports progress on the view model's events emitter.
 * It emits UiLoading first, then either UiSuccess with the loaded value or UiError(0) when loading
 * returns null. The file is loaded by the photo loader inside withContext on the loader's own
 * dispatcher. Each emit and the load may suspend, and label records which of them is being
 * resumed.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreationAvatarViewModel;
import X.FlowEmitter;
import X.Function2;
import X.LazyUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.UiError;
import X.UiLoading;
import X.UiSuccess;
import X.Unit;

import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoader;
import com.lanvedor.bot.product.creation.service.AiCreationPhotoLoaderLoadDrawableFromFileClosure2;

import java.io.File;

public final class CreationAvatarViewModelLoadFileClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ File $imageFile;
    public int label;
    public final /* synthetic */ CreationAvatarViewModel this$0;

    public CreationAvatarViewModelLoadFileClosure(CreationAvatarViewModel creationAvatarViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = creationAvatarViewModel;
        this.$imageFile = file;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreationAvatarViewModelLoadFileClosure(this.this$0, this.$imageFile, continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreationAvatarViewModelLoadFileClosure) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 2 resumes with the loaded drawable; labels 3 and 4 after the final emit.
        loaded: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Labels 3 and 4 only resume a finished final emit, so nothing is left but
                        // to complete.
                        if (i != 3 && i != 4) {
                            throw CollectionUtils.illegalResumeState();
                        }
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    break loaded;
                }
                // Label 1 resumes after the loading emit and goes on to start the load.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                FlowEmitter flowEmitter = this.this$0.events;
                UiLoading uiLoading = UiLoading.INSTANCE;
                this.label = 1;
                // Loading is emitted before the photo loader is fetched, so observers see it for
                // the whole load.
                if (flowEmitter.emit(uiLoading, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The photo loader is obtained lazily from the view model each time this runs.
            AiCreationPhotoLoader aiCreationPhotoLoader = (AiCreationPhotoLoader) LazyUtils.get(this.this$0.photoLoader);
            File file = this.$imageFile;
            this.label = 2;
            // The file is read on the loader's dispatcher. The result is the loaded value, or
            // null.
            result = ContextSwitcher.withContext(this, aiCreationPhotoLoader.dispatcher, new AiCreationPhotoLoaderLoadDrawableFromFileClosure2(aiCreationPhotoLoader, file, null));
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CreationAvatarViewModel viewModel = this.this$0;
        Object emitResult;
        // A null result means the file could not be loaded, and it becomes an error event instead
        // of a success.
        if (result != null) {
            FlowEmitter flowEmitter = viewModel.events;
            UiSuccess uiSuccess = new UiSuccess(result);
            // Success and error use separate labels, though both resume to the same completion.
            this.label = 3;
            emitResult = flowEmitter.emit(uiSuccess, this);
        } else {
            FlowEmitter flowEmitter = viewModel.events;
            UiError uiError = new UiError(0);
            this.label = 4;
            emitResult = flowEmitter.emit(uiError, this);
        }
        // If the final emit suspends, resumption arrives with label 3 or 4 and simply completes.
        if (emitResult == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
