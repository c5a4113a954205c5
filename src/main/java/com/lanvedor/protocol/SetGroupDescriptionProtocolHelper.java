/*
 * Holds the collaborators for changing a group description and exposes sendSetSubgroupDescription.
 * That method is a suspending entry point: it runs the send closure in the helper's dispatcher
 * scope and unwraps the Result that comes back. The closure reads the client, subgroup sender,
 * MeManager, Clock and A/B config straight from this object's fields, so they are set once in the
 * constructor and shared by every call.
 */
package com.lanvedor.protocol;

import X.AbConfig;
import X.ArrayListUtils;
import X.Clock;
import X.CollectionUtils;
import X.ConnectionHelper;
import X.Continuation;
import X.ContinuationCallbackFactory;
import X.CoreUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.GroupJid;
import X.MeManager;
import X.ProtocolClient;
import X.Result;
import X.ResultKt;
import X.ServiceLocator;
import X.ServiceRegistry;
import X.SetSubgroupDescriptionContinuation;
import X.SubgroupDescriptionHelper;
import X.SubgroupDescriptionSender;
import X._0nt;
import X._1cc;

public final class SetGroupDescriptionProtocolHelper {
    public final ProtocolClient client;
    public final _0nt dispatcher;
    public final ConnectionHelper connectionHelper;
    public final SubgroupDescriptionSender subgroupDescriptionSender;
    public final SubgroupDescriptionHelper subgroupDescriptionHelper;
    public final MeManager clock;
    public final Clock accountInfo;
    public final AbConfig abProperties;

    public SetGroupDescriptionProtocolHelper(ProtocolClient client, _0nt dispatcher, ConnectionHelper connectionHelper) {
        // Only the three injected arguments are null-checked; the other fields come from the
        // service locator, the service registry and static getters.
        CoreUtils.checkAllNotNull(client, dispatcher, connectionHelper);
        this.client = client;
        this.dispatcher = dispatcher;
        this.connectionHelper = connectionHelper;
        this.subgroupDescriptionSender = (SubgroupDescriptionSender) ServiceLocator.get(66059);
        this.subgroupDescriptionHelper = (SubgroupDescriptionHelper) ServiceRegistry.get(33580);
        this.clock = ArrayListUtils.getMeManager();
        this.accountInfo = ContinuationCallbackFactory.getClock();
        this.abProperties = CursorUtils.getAbConfig();
    }

    public final Object sendSetSubgroupDescription(GroupJid groupJid, String descriptionId, String description, Continuation completion) {
        SetSubgroupDescriptionContinuation stateMachine;
        l1: {
            // Reuse the caller's state machine when it is being resumed.
            if (completion instanceof SetSubgroupDescriptionContinuation) {
                stateMachine = (SetSubgroupDescriptionContinuation) completion;
                int label = stateMachine.label;
                // The sign bit marks a resumption. For example, a label of Integer.MIN_VALUE + 1
                // becomes 1 after the subtraction and leads to the resume branch below, while an
                // object without the bit is treated as a new call and gets a fresh state machine.
                if ((label & Integer.MIN_VALUE) != 0) {
                    stateMachine.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            stateMachine = new SetSubgroupDescriptionContinuation(this, completion);
        }
        Object result = stateMachine.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = stateMachine.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            _0nt scope = this.dispatcher;
            SetGroupDescriptionProtocolHelper$sendSetSubgroupDescription$2 block = new SetGroupDescriptionProtocolHelper$sendSetSubgroupDescription$2(groupJid, this, description, descriptionId, null);
            // Label 1 is stored before the closure is run, so a later resume goes straight to the
            // failure check instead of launching a second send.
            stateMachine.label = 1;
            result = _1cc.A00(stateMachine, scope, block);
            if (result == suspended) {
                return suspended;
            }
        }
        // The value reaching this line must be a Result, whether it was returned at once or
        // arrived after a resume, because its value field is what the caller receives.
        return ((Result) result).value;
    }
}
