/*
 * Starts collecting commentsFlow from the view model's commentListManager into a CommentCollector
 * created for this view model. CommentsBottomSheetViewModelClosure assigns commentListManager and
 * then launches this lambda in the view model scope. The collect call is the only suspension
 * point, so the coroutine stays at label 1 for as long as collection runs.
 */
package com.lanvedor.conversation.viewmodel;

import X.CollectionUtils;
import X.CommentCollector;
import X.CommentListManager;
import X.CommentsBottomSheetViewModel;
import X.CommentsFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.RuntimeUtils;
import X.SuspendLambda;
import X.Unit;

public final class CommentsBottomSheetViewModel$1$5 extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModel$1$5(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModel$1$5(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModel$1$5(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CommentsBottomSheetViewModel commentsBottomSheetViewModel = this.viewModel;
            CommentListManager commentListManager = commentsBottomSheetViewModel.commentListManager;
            // commentListManager is a late-set property. Reading it while still null throws an
            // uninitialized-property exception that names it. The throw null after that only marks
            // the branch as ending.
            if (commentListManager == null) {
                RuntimeUtils.throwUninitializedPropertyAccessException("commentListManager");
                throw null;
            }
            CommentsFlow commentsFlow = commentListManager.commentsFlow;
            // The collector is bound to this view model, and the value 39 is passed to
            // CommentCollector.create as given.
            CommentCollector commentCollector = CommentCollector.create(commentsBottomSheetViewModel, 39);
            // collect can suspend for the life of the flow. Returning the marker hands control
            // back. On resume, state 1 only checks the result for failure and finishes with Unit.
            this.label = 1;
            if (commentsFlow.collect(this, commentCollector) == obj2) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
