/*
 * Refreshes only the voter rows of the current loaded poll state and emits the result on the view
 * model's state flow. The voters are read again from the message object already held in that
 * state; no new message is passed in. Every other field of the state is copied over unchanged, so
 * option rows, selected ids and totals stay as they were.
 */
package com.lanvedor.polls.ui.expanded;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FlowEmitter;
import X.Function2;
import X.ListUtils2;
import X.MediaPollActivityViewModel;
import X.MediaPollLoadedState;
import X.MediaPollState;
import X.PollVoter;
import X.PollVoterRow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoterUtils;

import java.util.ArrayList;
import java.util.List;

public final class MessageChangedVotersContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final MediaPollActivityViewModel this$0;
    /**
     * Must be a loaded state, because invokeSuspend casts it without checking its type.
     */
    public final MediaPollState $currentState;

    public MessageChangedVotersContinuation(MediaPollState mediaPollState, MediaPollActivityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$currentState = mediaPollState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageChangedVotersContinuation(this.$currentState, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MessageChangedVotersContinuation) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 1 means the emit already ran, so only its failure is rethrown; any value other
        // than 0 or 1 throws.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.invalidStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowEmitter flowEmitter = this.this$0.stateFlow;
            MediaPollLoadedState mediaPollLoadedState = (MediaPollLoadedState) this.$currentState;
            List voters = mediaPollLoadedState.message.getVoters();
            ArrayList voterRows = ListUtils2.newArrayListWithCapacity(voters);
            for (PollVoter pollVoter : (List<PollVoter>) voters) {
                // The enabled flag is recomputed for each voter with the same VoterUtils rule used
                // on first load.
                boolean enabled = VoterUtils.isVoterEnabled(pollVoter);
                voterRows.add(new PollVoterRow(pollVoter, enabled));
            }
            // This is a new state object rather than a changed copy, with only the voters argument
            // differing from the current state.
            MediaPollLoadedState mediaPollLoadedState2 = new MediaPollLoadedState(mediaPollLoadedState.message, mediaPollLoadedState.senderName, mediaPollLoadedState.question, mediaPollLoadedState.timestamp, mediaPollLoadedState.optionRows, voterRows, mediaPollLoadedState.selectedOptionIds, mediaPollLoadedState.selectionType, mediaPollLoadedState.totalVotes);
            // Set before the emit so that a resume after suspension takes the finishing branch
            // instead of rebuilding the rows.
            this.label = 1;
            if (flowEmitter.emit(mediaPollLoadedState2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
