/*
 * Runs a subgroup description change for a caller that expects a callback instead of a return
 * value. It calls the helper's suspending sendSetSubgroupDescription once and then reports the
 * outcome. A non-failure value sets the callback owner's result state to success, and a failure is
 * passed to onError. Suspension and resume follow the usual label 0 and label 1 states.
 */
package com.lanvedor.protocol;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DescriptionUpdateCallback;
import X.DescriptionUpdateCallbackImpl;
import X.Failure;
import X.Function2;
import X.GroupJid;
import X.Result;
import X.ResultKt;
import X.SuccessState;
import X.SuspendLambda;
import X.Unit;

public final class SetGroupDescriptionProtocolHelperSendSetSubgroupDescriptionAsyncClosure extends SuspendLambda implements Function2 {
    public int label;
    public final SetGroupDescriptionProtocolHelper helper;
    public final GroupJid groupJid;
    public final String descriptionId;
    public final String description;
    public final DescriptionUpdateCallback callback;

    public SetGroupDescriptionProtocolHelperSendSetSubgroupDescriptionAsyncClosure(GroupJid groupJid, DescriptionUpdateCallback callback, SetGroupDescriptionProtocolHelper helper, String descriptionId, String description, Continuation completion) {
        super(2, completion);
        this.helper = helper;
        this.groupJid = groupJid;
        this.descriptionId = descriptionId;
        this.description = description;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetGroupDescriptionProtocolHelper helper = this.helper;
        GroupJid groupJid = this.groupJid;
        String descriptionId = this.descriptionId;
        String description = this.description;
        DescriptionUpdateCallback callback = this.callback;
        return new SetGroupDescriptionProtocolHelperSendSetSubgroupDescriptionAsyncClosure(groupJid, callback, helper, descriptionId, description, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetGroupDescriptionProtocolHelperSendSetSubgroupDescriptionAsyncClosure) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object value;
        // On resume the incoming object must be a Result, and its value field is taken as the
        // outcome of the send.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            ResultKt.throwOnFailure(result);
            value = ((Result) result).value;
        } else {
            ResultKt.throwOnFailure(result);
            SetGroupDescriptionProtocolHelper helper = this.helper;
            GroupJid groupJid = this.groupJid;
            String descriptionId = this.descriptionId;
            String description = this.description;
            // Setting label 1 first lets the resumed call land in the unwrapping branch rather
            // than sending again.
            this.label = 1;
            value = helper.sendSetSubgroupDescription(groupJid, descriptionId, description, this);
            if (value == suspended) {
                return suspended;
            }
        }
        // Success is anything other than a Failure. That branch casts the callback to
        // DescriptionUpdateCallbackImpl, so on success the callback must be that type or the cast
        // throws ClassCastException.
        if (!(value instanceof Failure)) {
            ((DescriptionUpdateCallbackImpl) callback).owner.resultState.A0E(SuccessState.INSTANCE);
        } else {
            // The cause is pulled out of the failure value; when one is present, that exact
            // throwable is what reaches onError.
            Throwable e = Result.A00(value);
            if (e != null) {
                callback.onError(e);
            } else {
                // A failure without a cause still reaches onError, carrying a newly made exception
                // with a fixed message, so the callback hears about every failure.
                callback.onError(CollectionUtils.exceptionOf("Expected an exception cause but got null instead"));
            }
        }
        return Unit.INSTANCE;
    }
}
