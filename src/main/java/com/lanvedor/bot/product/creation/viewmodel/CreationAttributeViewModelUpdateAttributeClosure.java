/*
 * Updates one attribute of the current creation draft. It awaits the draft from the scoped persona
 * flow, publishes loading, and calls the supplied request function with the draft id. It then
 * publishes either success with the merged draft or an error code. Only the request function
 * varies between attributes. L$0 keeps the draft across the request suspension so its extras can
 * be merged into the response.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CreationAttributeViewModel;
import X.CreationDraft;
import X.CreationDraftMerger;
import X.Function2;
import X.RequestError;
import X.RequestResult;
import X.RequestSuccess;
import X.ResultUtils;
import X.ScopedPersonaFlow;
import X.SuspendLambda;
import X.UiError;
import X.UiLoading;
import X.UiSuccess;
import X.Unit;

public final class CreationAttributeViewModelUpdateAttributeClosure extends SuspendLambda implements Function2 {
    /**
     * Holds the awaited draft while the request is in flight. It is read back when resuming at
     * label 2.
     */
    public Object L$0;
    public int label;
    public final /* synthetic */ CreationAttributeViewModel this$0;
    /**
     * Called with the draft id and this continuation. Its result is treated as a RequestResult.
     */
    public final /* synthetic */ Function2 $sendRequest;

    public CreationAttributeViewModelUpdateAttributeClosure(CreationAttributeViewModel creationAttributeViewModel, Continuation continuation, Function2 function2) {
        super(2, continuation);
        this.this$0 = creationAttributeViewModel;
        this.$sendRequest = function2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreationAttributeViewModelUpdateAttributeClosure(this.this$0, continuation, this.$sendRequest);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((CreationAttributeViewModelUpdateAttributeClosure) CoroutineInvoker.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CreationDraft creationDraft;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 2 resumes after the request was sent and skips straight to handling its result.
        requestSent: {
            // Label 1 resumes after the draft await and falls through to the request step, with
            // the awaited draft in result.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw CollectionUtils.illegalResumeState();
                    }
                    creationDraft = (CreationDraft) this.L$0;
                    ResultUtils.throwOnFailure(result);
                    break requestSent;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                ScopedPersonaFlow scopedPersonaFlow = this.this$0.scopedPersonaFlow;
                // The view model's flow must be set before an update starts. Otherwise
                // throwUninitialized is called and the update goes no further.
                if (scopedPersonaFlow == null) {
                    CommonHelpers.throwUninitialized("scopedPersonaFlow");
                    throw null;
                }
                this.label = 1;
                result = AiCreationViewModelKt.awaitResult(this, scopedPersonaFlow);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            creationDraft = (CreationDraft) result;
            // A null draft (awaitResult gives null for anything but a UiSuccess) leaves nothing to
            // update, and the state is not touched.
            if (creationDraft == null) {
                return Unit.INSTANCE;
            }
            String draftId = creationDraft.id;
            // Loading is published only once a draft exists, just before the request goes out.
            this.this$0.state.setValue(UiLoading.INSTANCE);
            Function2 function2 = this.$sendRequest;
            // The draft is saved in a field before suspending, because local variables are lost
            // when COROUTINE_SUSPENDED is returned.
            this.L$0 = creationDraft;
            this.label = 2;
            Object response = function2.invoke(draftId, this);
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
            result = response;
        }
        RequestResult requestResult = (RequestResult) result;
        // The server's draft becomes the new state, merged with the extras of the local draft by
        // CreationDraftMerger.
        if (requestResult instanceof RequestSuccess) {
            this.this$0.state.setValue(new UiSuccess(CreationDraftMerger.merge((CreationDraft) ((RequestSuccess) requestResult).value, creationDraft.extras)));
        } else if (requestResult instanceof RequestError) {
            this.this$0.state.setValue(new UiError(((RequestError) requestResult).code));
        }
        return Unit.INSTANCE;
    }
}
