/*
 * Turns a tap on one poll option into a new list of selected option ids and sends it through the
 * view model's vote sender. The current selection is read from the state flow when the body runs,
 * and nothing happens unless that state is loaded. Tapping a selected option removes it. Tapping
 * an unselected one either replaces the selection (single-select) or adds to it. No state is
 * emitted here; the new list goes only to the vote sender.
 */
package com.lanvedor.polls.ui.expanded;

import X.AbPropsFlags;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.KotlinUtils;
import X.MediaPollActivityViewModel;
import X.MediaPollLoadedState;
import X.MediaPollState;
import X.PollOption;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import java.util.List;

public final class VoteContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final MediaPollActivityViewModel this$0;
    public final PollOption $pollOption;

    public VoteContinuation(MediaPollActivityViewModel viewModel, PollOption pollOption, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.$pollOption = pollOption;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VoteContinuation(this.this$0, this.$pollOption, continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((VoteContinuation) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list;
        // The body never suspends, so any label other than 0 throws.
        if (this.label != 0) {
            throw CollectionUtils.invalidStateException();
        }
        ResultUtils.throwOnFailure(result);
        // Reads the flow's value at run time, so a state change made after launch but before this
        // runs is already included.
        MediaPollState mediaPollState = (MediaPollState) this.this$0.stateFlow.getValue();
        if (mediaPollState instanceof MediaPollLoadedState) {
            MediaPollLoadedState mediaPollLoadedState = (MediaPollLoadedState) mediaPollState;
            List selectedOptionIds = mediaPollLoadedState.selectedOptionIds;
            // A selection type of 1 is treated as single-select; every other value allows several
            // options.
            boolean singleSelect = CollectionUtils.intEquals(mediaPollLoadedState.selectionType, 1);
            long optionId = this.$pollOption.optionId;
            // Boxed as a Long so that contains compares it against the Long ids held in the list.
            if (selectedOptionIds.contains(new Long(optionId))) {
                // Voting for an already selected option removes it
                PollOption pollOption = this.$pollOption;
                list = CollectionUtils.newArrayList();
                // Keeps every selected id except this option's, in the same order. For example,
                // [3, 5, 7] with option 5 tapped becomes [3, 7], and a sole selection becomes an
                // empty list that is still sent.
                for (Object selectedId : selectedOptionIds) {
                    if (AbPropsFlags.unboxLong(selectedId) != pollOption.optionId) {
                        list.add(selectedId);
                    }
                }
            } else {
                if (!selectedOptionIds.contains(new Long(optionId))) {
                    long newOptionId = this.$pollOption.optionId;
                    // In single-select mode, [3] with option 5 tapped becomes just [5]; otherwise
                    // the result holds both 3 and 5.
                    list = singleSelect ? KotlinUtils.listOf(new Long(newOptionId)) : CollectionUtils3.plus(new Long(newOptionId), selectedOptionIds);
                } else {
                    throw ArrayListUtils.noWhenBranchMatched();
                }
            }
            // The vote is sent for the message held in the loaded state read above, together with
            // the full new selection rather than only the changed id.
            this.this$0.voteSender.send(mediaPollLoadedState.message, list);
        }
        return Unit.INSTANCE;
    }
}
