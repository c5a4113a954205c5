/*
 * Loads an avatar photo from a URL and reports it on the view model's events emitter. It emits
 * UiLoading first, then UiSuccess wrapping the loaded value, or UiError(0) when the loader returns
 * null. Loading is delegated straight to the photo loader's loadPhoto, with no context switch in
 * this code. Each emit and the load may suspend, and label records which of them is being resumed.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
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

public final class CreationAvatarViewModelLoadPhotoClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $photoUrl;
    public int label;
    public final /* synthetic */ CreationAvatarViewModel this$0;

    public CreationAvatarViewModelLoadPhotoClosure(CreationAvatarViewModel creationAvatarViewModel, String photoUrl, Continuation continuation) {
        super(2, continuation);
        this.this$0 = creationAvatarViewModel;
        this.$photoUrl = photoUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreationAvatarViewModelLoadPhotoClosure(this.this$0, this.$photoUrl, continuation);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreationAvatarViewModelLoadPhotoClosure) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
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
                        if (i != 3 && i != 4) {
                            throw CollectionUtils.illegalResumeState();
                        }
                        // Labels 3 and 4 only resume a finished final emit, so the coroutine
                        // completes.
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(result);
                    break loaded;
                }
                // Label 1 resumes after the loading emit and continues to the load.
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                FlowEmitter flowEmitter = this.this$0.events;
                UiLoading uiLoading = UiLoading.INSTANCE;
                this.label = 1;
                // Loading goes out before the load starts, so observers see it for the whole wait.
                if (flowEmitter.emit(uiLoading, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The photo loader is obtained lazily from the view model when the load begins.
            AiCreationPhotoLoader aiCreationPhotoLoader = (AiCreationPhotoLoader) LazyUtils.get(this.this$0.photoLoader);
            String photoUrl = this.$photoUrl;
            this.label = 2;
            // loadPhoto may suspend. On resume at label 2, result holds the loaded value or null.
            result = aiCreationPhotoLoader.loadPhoto(photoUrl, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        CreationAvatarViewModel viewModel = this.this$0;
        Object emitResult;
        // A null result from the loader becomes an error event instead of a success.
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
        if (emitResult == coroutineSingletons) {
            // If the final emit suspends, resumption arrives with label 3 or 4 and only completes.
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
