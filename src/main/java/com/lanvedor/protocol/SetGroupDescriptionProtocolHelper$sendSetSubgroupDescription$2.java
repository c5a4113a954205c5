/*
 * Sends a group description change and then suspends until the outcome is delivered. On first
 * entry it generates an id for non-empty text, copies the inputs into fields, and builds a
 * response handler around a fresh suspended continuation. It then passes the request either to the
 * subgroup description sender or to the protocol client, depending on an experiment flag and on
 * whether a description was given. If the continuation has no result yet, the suspension marker is
 * returned. The later resume with label 1 returns the delivered result after a failure check.
 */
package com.lanvedor.protocol;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.Clock;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ExperimentFlags;
import X.Function2;
import X.GroupJid;
import X.IdGenerator;
import X.ResultKt;
import X.SetDescriptionResponseHandler;
import X.SuspendLambda;
import X.Unit;
import X._1cy;

public final class SetGroupDescriptionProtocolHelper$sendSetSubgroupDescription$2 extends SuspendLambda implements Function2 {
    public Object savedDescriptionText;
    public Object savedHelper;
    public Object savedDescription;
    public Object savedGroupJid;
    public Object savedDescriptionId;
    public int label;
    public final String description;
    public final SetGroupDescriptionProtocolHelper protocolHelper;
    public final GroupJid groupJid;
    public final String descriptionId;

    public SetGroupDescriptionProtocolHelper$sendSetSubgroupDescription$2(GroupJid groupJid, SetGroupDescriptionProtocolHelper helper, String description, String descriptionId, Continuation completion) {
        super(2, completion);
        this.description = description;
        this.protocolHelper = helper;
        this.groupJid = groupJid;
        this.descriptionId = descriptionId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String description = this.description;
        SetGroupDescriptionProtocolHelper helper = this.protocolHelper;
        GroupJid groupJid = this.groupJid;
        String descriptionId = this.descriptionId;
        return new SetGroupDescriptionProtocolHelper$sendSetSubgroupDescription$2(groupJid, helper, description, descriptionId, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetGroupDescriptionProtocolHelper$sendSetSubgroupDescription$2) CoroutineInvoker.create(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            // On resume only a failure check is done, and the resumed result itself becomes the
            // return value.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String text = this.description;
            String resolvedText;
            // An empty description gets no new id.
            if ((text == null ? "" : text).length() == 0) {
                resolvedText = null;
            } else {
                SetGroupDescriptionProtocolHelper helper = this.protocolHelper;
                Clock clock = helper.accountInfo;
                resolvedText = IdGenerator.generate(helper.clock, clock);
            }
            SetGroupDescriptionProtocolHelper helper = this.protocolHelper;
            String desc = this.description;
            GroupJid jid = this.groupJid;
            String descId = this.descriptionId;
            savedDescriptionText = resolvedText;
            savedHelper = helper;
            savedDescription = desc;
            savedGroupJid = jid;
            savedDescriptionId = descId;
            // Label 1 is set before the request is sent, so a resume through the continuation
            // enters the failure-check branch instead of sending again.
            this.label = 1;
            _1cy continuation = ArrayListUtils.newSuspendedContinuation(this);
            SetDescriptionResponseHandler handler = new SetDescriptionResponseHandler(jid, this.protocolHelper, continuation);
            AbConfig abConfig = helper.abProperties;
            // The subgroup sender is only used behind the experiment flag and for a non-null description.
            if (ExperimentFlags.isEnabled(AbExperiment.DEFAULT, abConfig, 11931) && desc != null) {
                helper.subgroupDescriptionSender.send(handler, jid, descId, resolvedText, desc);
            } else {
                helper.client.sendSetDescription(handler, jid, descId, resolvedText, desc);
            }
            result = continuation.A0B();
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }
}
