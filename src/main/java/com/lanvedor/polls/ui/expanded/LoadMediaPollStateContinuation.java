/*
 * Loads one poll message by its key and publishes what the poll screen should show on the view
 * model's state flow. It reads the message from the message store and resolves the sender's
 * display name through the contacts and contact-name helpers. If both are found, it builds a
 * loaded state from the message: question, option rows, voter rows, formatted time, selected
 * option ids, selection type and total votes. If either is missing, it emits the empty state
 * instead. The emit is the only suspension point, and the label field makes sure a resumed run
 * only finishes without rebuilding anything.
 */
package com.lanvedor.polls.ui.expanded;

import X.Clock;
import X.CollectionUtils;
import X.ContactJid;
import X.ContactRow;
import X.Continuation;
import X.MessageStore;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmptyList;
import X.FlowEmitter;
import X.Function2;
import X.ListUtils2;
import X.MediaPollActivityViewModel;
import X.MediaPollEmptyState;
import X.MediaPollLoadedState;
import X.MediaPollMessage;
import X.MediaPollState;
import X.MessageKey;
import X.PollOption;
import X.PollOptionRow;
import X.PollTextUtils;
import X.PollUtils;
import X.PollVoter;
import X.PollVoterRow;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoterUtils;

import java.util.ArrayList;
import java.util.List;

public final class LoadMediaPollStateContinuation extends SuspendLambda implements Function2 {
    /**
     * Resume point of invokeSuspend: 0 runs the load, 1 means the emit was already issued, and any
     * other value throws an invalid-state exception.
     */
    public int label;
    public final MediaPollActivityViewModel this$0;
    public final MessageKey $messageKey;

    public LoadMediaPollStateContinuation(MediaPollActivityViewModel viewModel, MessageKey messageKey, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$messageKey = messageKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a fresh instance bound to the same view model and key, so every run
        // starts with label 0.
        return new LoadMediaPollStateContinuation(this.this$0, this.$messageKey, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds the coroutine through CoroutineInvoker with the given scope and completion, then
        // starts its body with Unit as the first result.
        return ((LoadMediaPollStateContinuation) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // On resume after a suspended emit (label 1), only a failure from the emit is rethrown;
        // nothing is rebuilt or emitted again.
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils.invalidStateException();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // A null lookup result leads to the empty state; a non-null message of another type
            // fails this cast with a ClassCastException.
            MediaPollMessage mediaPollMessage = (MediaPollMessage) ((MessageStore) this.this$0.messageStore.get()).getMessage(this.$messageKey);
            ContactJid contactJid = this.$messageKey.senderJid;
            // The name stays null when the key has no sender jid or the contact row is not found,
            // and either case gives the empty state even when the message exists.
            String name = null;
            if (contactJid != null) {
                MediaPollActivityViewModel mediaPollActivityViewModel = this.this$0;
                ContactRow contactRow = mediaPollActivityViewModel.contacts.getContact(contactJid);
                name = contactRow != null ? mediaPollActivityViewModel.contactNames.getName(contactRow) : null;
            }
            FlowEmitter flowEmitter = this.this$0.stateFlow;
            MediaPollState mediaPollState;
            if (mediaPollMessage != null && name != null) {
                String question = mediaPollMessage.question;
                int selectionType = mediaPollMessage.selectionType;
                List selectedOptionIds = PollUtils.toOptionIdList(mediaPollMessage.getOptionIds());
                // A null id list is replaced by the empty list, so the loaded state never holds
                // null selected ids.
                if (selectedOptionIds == null) {
                    selectedOptionIds = EmptyList.INSTANCE;
                }
                List options = mediaPollMessage.options;
                ArrayList optionRows = ListUtils2.newListWithCapacity(options);
                for (PollOption pollOption : (List<PollOption>) options) {
                    int voteCount = pollOption.voteCount;
                    // The third argument is false on first load; MessageChangedContinuation sets
                    // it true for options whose count differs from the previous row.
                    optionRows.add(new PollOptionRow(pollOption, voteCount, false));
                }
                List voters = mediaPollMessage.getVoters();
                ArrayList voterRows = ListUtils2.newListWithCapacity(voters);
                for (PollVoter pollVoter : (List<PollVoter>) voters) {
                    // Each voter row keeps the enabled flag that VoterUtils computes for that
                    // voter.
                    boolean enabled = VoterUtils.isVoterEnabled(pollVoter);
                    voterRows.add(new PollVoterRow(pollVoter, enabled));
                }
                MediaPollActivityViewModel viewModel = this.this$0;
                Clock clock = viewModel.clock;
                // The raw message timestamp is first converted by the view model's clock and then
                // formatted as text using the view model's context.
                String timestamp = PollTextUtils.formatTime(viewModel.context, clock.convertTimestamp(mediaPollMessage.timestamp));
                // The total comes from the message's own option list, the same list the option
                // rows were built from.
                int totalVotes = MediaPollActivityViewModel.countTotalVotes(options);
                mediaPollState = new MediaPollLoadedState(mediaPollMessage, name, question, timestamp, optionRows, voterRows, selectedOptionIds, selectionType, totalVotes);
            } else {
                mediaPollState = MediaPollEmptyState.INSTANCE;
            }
            // The label is set before emit, so if emit suspends, the later resume takes the label
            // 1 branch instead of running the load again.
            this.label = 1;
            // When the emit suspends, the COROUTINE_SUSPENDED marker is passed up to the caller,
            // and this method is called again once the emit completes.
            if (flowEmitter.emit(mediaPollState, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
