/*
 * Rebuilds the loaded poll state after the poll message itself changes, then emits the result on
 * the view model's state flow. Question, selection type, selected ids, option rows and total votes
 * come from the new message. Sender name, timestamp and voter rows are carried over from the
 * current state. Each option row is marked as changed by comparing its vote count with the
 * previous row at the same position. The current state must be a loaded state and the message must
 * be both a PollMessage and a MediaPollMessage, or one of the casts throws.
 */
package com.lanvedor.polls.ui.expanded;

import X.ChatMessage;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.FlowEmitter;
import X.Function2;
import X.ListUtils2;
import X.MediaPollActivityViewModel;
import X.MediaPollLoadedState;
import X.MediaPollMessage;
import X.MediaPollState;
import X.PollMessage;
import X.PollOption;
import X.PollOptionRow;
import X.PollUtils;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.ArrayList;
import java.util.List;

public final class MessageChangedContinuation extends SuspendLambda implements Function2 {
    public final ChatMessage $message;
    public int label;
    public final MediaPollActivityViewModel this$0;
    /**
     * Snapshot of the state taken when this run was created; it is read but never replaced here.
     */
    public final MediaPollState $currentState;

    public MessageChangedContinuation(MediaPollState mediaPollState, MediaPollActivityViewModel viewModel, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$currentState = mediaPollState;
        this.$message = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageChangedContinuation(this.$currentState, this.this$0, this.$message, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MessageChangedContinuation) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // A resume with label 1 follows a suspended emit and only rethrows its failure; any label
        // other than 0 or 1 throws.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.invalidStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowEmitter flowEmitter = this.this$0.stateFlow;
            // Throws ClassCastException if the state handed in is not a loaded one, for example
            // the empty state.
            MediaPollLoadedState mediaPollLoadedState = (MediaPollLoadedState) this.$currentState;
            PollMessage pollMessage = (PollMessage) this.$message;
            String question = pollMessage.question;
            int selectionType = pollMessage.selectionType;
            List selectedOptionIds = PollUtils.toOptionIdList(pollMessage.getOptionIds());
            // A null id list falls back to the empty list, as on first load.
            if (selectedOptionIds == null) {
                selectedOptionIds = EmptyList.INSTANCE;
            }
            List options = ((PollMessage) this.$message).options;
            MediaPollState mediaPollState = this.$currentState;
            ArrayList optionRows = ListUtils2.newArrayListWithCapacity(options);
            int index = 0;
            // Options are matched to old rows by position, not by option id, so a reordered option
            // list compares each option with a different option's old row.
            for (Object element : options) {
                int nextIndex = index + 1;
                // The index only goes negative after an int overflow, and in that case the loop
                // throws.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                PollOption pollOption = (PollOption) element;
                // getOrNull gives null when the new message has more options than the old state
                // had rows. For example, old counts [2, 0] and new counts [2, 1, 0] give the flags
                // false, true, true.
                PollOptionRow pollOptionRow = (PollOptionRow) CollectionUtils3.getOrNull(((MediaPollLoadedState) mediaPollState).optionRows, index);
                // An option is marked as changed when it had no previous row or its vote count differs
                optionRows.add(new PollOptionRow(pollOption, pollOption.voteCount, pollOptionRow == null || pollOptionRow.voteCount != pollOption.voteCount));
                index = nextIndex;
            }
            MediaPollMessage mediaPollMessage = (MediaPollMessage) this.$message;
            String senderName = mediaPollLoadedState.senderName;
            String timestamp = mediaPollLoadedState.timestamp;
            // Voter rows are reused unchanged from the old state, while the total is recomputed
            // from the new message's options.
            MediaPollLoadedState mediaPollLoadedState2 = new MediaPollLoadedState(mediaPollMessage, senderName, question, timestamp, optionRows, mediaPollLoadedState.voters, selectedOptionIds, selectionType, MediaPollActivityViewModel.countTotalVotes(((PollMessage) this.$message).options));
            // Set before the emit so that a resumed call finishes instead of building and emitting
            // the state a second time.
            this.label = 1;
            if (flowEmitter.emit(mediaPollLoadedState2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
