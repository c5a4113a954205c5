/*
 * Loads the mute end time for a label and hands it to the footer's UI update. On first run it gets
 * ListsRepository through LazyValues.get and awaits getMuteEndTime for the captured LabelInfo. It
 * then gets the UI dispatcher the same way and awaits withContext with
 * ConversationListsFooterViewHolder$setListsFilter$2$1, which carries the time. label values 0, 1
 * and 2 mark not started, waiting on the repository, and waiting on the UI update.
 */
package com.lanvedor.conversationslist.filter;

import X.BinaryFunction;
import X.CommonHelpers;
import X.ConversationListsFooterViewHolder;
import X.CoroutineBuilders;
import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.CoroutineLambdas;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.LabelInfo;
import X.LazyValues;
import X.ResultChecks;
import X.UiDispatcher;
import X.UnitValue;

import com.lanvedor.lists.ListsRepository;

public final class ConversationListsFooterViewHolder$setListsFilter$2 extends CoroutineLambda implements BinaryFunction {
    /**
     * 0 is not started, 1 is awaiting getMuteEndTime and 2 is awaiting the UI update; any other
     * value makes invokeSuspend throw.
     */
    public int label;
    public final ConversationListsFooterViewHolder this$0;
    public final LabelInfo $labelInfo;

    public ConversationListsFooterViewHolder$setListsFilter$2(ConversationListsFooterViewHolder holder, LabelInfo labelInfo,
            CoroutineContinuation continuation) {
        super(2, continuation);
        this$0 = holder;
        $labelInfo = labelInfo;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        ConversationListsFooterViewHolder holder = this$0;
        LabelInfo labelInfo = $labelInfo;
        return new ConversationListsFooterViewHolder$setListsFilter$2(holder, labelInfo, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ConversationListsFooterViewHolder$setListsFilter$2) CoroutineLambdas.create(continuation, value, this))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CommonHelpers.illegalResumeState();
                }
                // Resumed after the UI update: the only work left is rethrowing its failure, if
                // there is one, before completing with Unit.
                ResultChecks.throwOnFailure(result);
                return UnitValue.INSTANCE;
            }
            // Resumed with the repository's answer: control falls through to the unboxing below,
            // with result holding the time.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            ListsRepository repository = (ListsRepository) LazyValues.get(this$0.listsRepository);
            LabelInfo labelInfo = $labelInfo;
            // label is set before the call, so a resume after suspension reaches the label 1
            // branch and does not query the repository twice.
            this.label = 1;
            result = repository.getMuteEndTime(labelInfo, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // The direct path and the resumed path both arrive here with result as a Number, and any
        // repository failure has already been rethrown by throwOnFailure.
        long muteEndTime = ((Number) result).longValue();
        // The dispatcher is obtained only after the time is known, so a failed lookup returns
        // before touching it.
        UiDispatcher dispatcher = (UiDispatcher) LazyValues.get(this$0.uiDispatcher);
        ConversationListsFooterViewHolder holder = this$0;
        // Update the footer views on the UI dispatcher
        ConversationListsFooterViewHolder$setListsFilter$2$1 block = new ConversationListsFooterViewHolder$setListsFilter$2$1(holder,
                null, muteEndTime);
        // Set before withContext so a later resume lands in the label 2 branch, which only checks
        // for failure.
        this.label = 2;
        if (CoroutineBuilders.withContext(this, dispatcher, block) == suspended) {
            return suspended;
        }
        return UnitValue.INSTANCE;
    }
}
