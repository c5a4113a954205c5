/*
 * Throttles typing notifications using the view model's isDebouncing flag. Only the run that flips
 * the flag from false to true calls typingIndicator.sendTyping with the mentioned ids, then waits
 * 2500 before clearing the flag. Runs that start while the flag is set return at once. For
 * example, inputs at 0 and 1000 produce one notification; an input at 2600, after the flag was
 * cleared at 2500, produces another.
 */
package com.lanvedor.conversation.viewmodel;

import X.CollectionUtils;
import X.CommentsBottomSheetViewModel;
import X.Continuation;
import X.CoroutineDelays;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModelOnInputClosure2 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModelOnInputClosure2(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModelOnInputClosure2(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModelOnInputClosure2(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
            // This is the resume path after the delay suspended. The flag is cleared here so that
            // the next input can send typing again.
            this.viewModel.isDebouncing.set(false);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Send the typing state at most once per debounce window
            if (!this.viewModel.isDebouncing.getAndSet(true)) {
                CommentsBottomSheetViewModel commentsBottomSheetViewModel = this.viewModel;
                commentsBottomSheetViewModel.typingIndicator.sendTyping(commentsBottomSheetViewModel.mentionedJids);
                this.label = 1;
                if (CoroutineDelays.delay(this, 2500L) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // This clears the flag when delay returned without suspending; the path through
                // state 1 above covers the suspended case.
                this.viewModel.isDebouncing.set(false);
            }
        }
        return Unit.INSTANCE;
    }
}
