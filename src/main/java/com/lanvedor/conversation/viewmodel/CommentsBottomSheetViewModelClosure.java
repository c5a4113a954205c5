/*
 * Sets up the comments sheet for one parent message. It loads the message by the view model's
 * messageKey and, if the message is missing, emits an error on the main context and stops.
 * Otherwise it builds the CommentListManager and registers the live comment observers. It then
 * resolves an optional group contact and sender type, and publishes a fresh UiState. After that it
 * launches the commentsFlow collector and collects the comment items as a state flow for as long
 * as the coroutine lives. label 1 is the resume point of the error branch and label 2 the resume
 * point of that final collect.
 */
package com.lanvedor.conversation.viewmodel;

import X.ArrayListUtils;
import X.ChatMessage;
import X.CollectionUtils;
import X.CommentDependencies;
import X.CommentItemsFlow;
import X.CommentListCollector;
import X.CommentListManager;
import X.CommentsBottomSheetViewModel;
import X.CommentsListener;
import X.CommentsStateFlow;
import X.ContactRow;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineConfig;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowStates;
import X.Function2;
import X.Preconditions2;
import X.ResultUtils;
import X.RuntimeUtils;
import X.SuspendLambda;
import X.TimeoutConfig;
import X.UiState;
import X.UiStateFlow;
import X.Unit;
import X.ViewModelScope;
import X.ViewModelScopes;

import X.GroupJid;

import java.util.Collections;
import java.util.List;

public final class CommentsBottomSheetViewModelClosure extends SuspendLambda implements Function2 {
    public int label;
    public final CommentsBottomSheetViewModel viewModel;

    public CommentsBottomSheetViewModelClosure(CommentsBottomSheetViewModel commentsBottomSheetViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsBottomSheetViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsBottomSheetViewModelClosure(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new CommentsBottomSheetViewModelClosure(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Resuming after the error lambda finishes the coroutine. No setup happens for a
            // missing message.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            if (i != 2) {
                throw CollectionUtils.createIllegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            CommentsBottomSheetViewModel commentsBottomSheetViewModel = this.viewModel;
            ChatMessage message = commentsBottomSheetViewModel.messageRepository.messageStore.getMessage(commentsBottomSheetViewModel.messageKey);
            if (message == null) {
                // The parent message is missing: report the error on the main context
                CoroutineScopeHolder coroutineScopeHolder = this.viewModel.mainContext;
                CommentsBottomSheetViewModel$1$1 errorLambda = new CommentsBottomSheetViewModel$1$1(this.viewModel, null);
                this.label = 1;
                if (ContextSwitcher.withContext(this, coroutineScopeHolder, errorLambda) == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            }
            CommentsBottomSheetViewModel commentsBottomSheetViewModel2 = this.viewModel;
            CommentDependencies dependencies = commentsBottomSheetViewModel2.dependencies;
            ViewModelScope viewModelScope = ViewModelScopes.get(commentsBottomSheetViewModel2);
            CoroutineScopeHolder commentContext = CoroutineConfig.asScopeHolder(dependencies.threading.executor);
            // commentListManager must be assigned here, before the launch below.
            // CommentsBottomSheetViewModel$1$5 reads it and throws if it is still unset.
            commentsBottomSheetViewModel2.commentListManager = new CommentListManager(message, commentContext, viewModelScope);
            this.viewModel.liveComments.observe(this.viewModel.commentsObserver);
            CommentsBottomSheetViewModel commentsBottomSheetViewModel3 = this.viewModel;
            // The listener is stored on the view model as well as registered as an observer, so
            // the view model keeps a reference to it.
            CommentsListener commentsListener = new CommentsListener(commentsBottomSheetViewModel3, message, 1);
            commentsBottomSheetViewModel3.commentsListener = commentsListener;
            commentsBottomSheetViewModel3.liveCommentState.observe(commentsListener);
            // The parent's key id is parsed as a group id. When it does not parse, no contact
            // lookup is made and contactRow stays null.
            GroupJid groupJid = GroupJid.Companion.fromString(message.key.id);
            ContactRow contactRow = groupJid != null ? commentsBottomSheetViewModel2.contactRepository.getContact(groupJid) : null;
            // 3 is the sender type used when there is no contact row, either because the key id is
            // not a group id or because the lookup found nothing. Otherwise resolveSenderType
            // computes it from the row.
            int iResolveSenderType = 3;
            if (contactRow != null) {
                iResolveSenderType = CommentsBottomSheetViewModel.resolveSenderType(this.viewModel, contactRow);
            }
            UiStateFlow uiStateFlow = this.viewModel.uiState;
            Object value;
            List listEmptyList;
            // This is a compare-and-set retry loop. If another writer replaces uiState between
            // getValue and compareAndSet, the set fails and the loop reads again. The old value is
            // never merged: the state is fully replaced with an empty comment list and false.
            do {
                value = uiStateFlow.getValue();
                listEmptyList = Preconditions2.emptyList();
            } while (!uiStateFlow.compareAndSet(value, new UiState(null, contactRow, message, listEmptyList, iResolveSenderType, false)));
            ViewModelScope launchScope = ViewModelScopes.get(this.viewModel);
            Preconditions2.launch(new CommentsBottomSheetViewModel$1$5(this.viewModel, null), launchScope);
            CommentsBottomSheetViewModel commentsBottomSheetViewModel4 = this.viewModel;
            CommentListManager commentListManager = commentsBottomSheetViewModel4.commentListManager;
            // commentListManager was assigned above, so this check only matters if it has been
            // cleared in the meantime.
            if (commentListManager == null) {
                RuntimeUtils.throwUninitializedPropertyAccessException("commentListManager");
                throw null;
            }
            CommentItemsFlow commentItemsFlow = commentListManager.commentItemsFlow;
            ViewModelScope stateScope = ViewModelScopes.get(commentsBottomSheetViewModel4);
            TimeoutConfig timeoutConfig = new TimeoutConfig(5000L);
            // commentItemsFlow is turned into a state flow in the view model scope. It starts from
            // an empty list and is given a TimeoutConfig of 5000, so collectors see an empty list
            // before the first items arrive.
            CommentsStateFlow commentsStateFlow = FlowStates.toStateFlow(Collections.emptyList(), stateScope, commentItemsFlow, timeoutConfig);
            CommentListCollector commentListCollector = new CommentListCollector(message, this.viewModel, 27);
            // label 2 marks that the coroutine is now inside the collect. Resuming in that state
            // leads straight to the unreachable exception below.
            this.label = 2;
            if (commentsStateFlow.collect(this, commentListCollector) == obj2) {
                return obj2;
            }
        }
        // Collecting the comments state never completes normally
        throw ArrayListUtils.createUnreachableException();
    }
}
