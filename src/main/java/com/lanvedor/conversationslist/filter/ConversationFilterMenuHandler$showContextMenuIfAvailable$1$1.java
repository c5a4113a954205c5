/*
 * Runs one call to ConversationFilterMenuHandler.showContextMenuChip as a two-argument suspendable
 * block, and carries the chip view, filter, handler and index that the call needs. The enclosing
 * ConversationFilterMenuHandler$showContextMenuIfAvailable$1 builds this block with a null
 * continuation and passes it to CoroutineBuilders.withContext, so the call runs on the handler's
 * menuDispatcher. create copies the captured values into a new instance bound to a continuation,
 * invoke starts invokeSuspend with Unit, and label records whether the call has begun.
 */
package com.lanvedor.conversationslist.filter;

import X.BinaryFunction;
import X.CommonHelpers;
import X.ConversationFilter;
import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.CoroutineLambdas;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultChecks;
import X.UnitValue;

import android.view.View;

public final class ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1 extends CoroutineLambda implements BinaryFunction {
    /**
     * Resume point: 0 before showContextMenuChip is called and 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final ConversationFilterMenuHandler this$0;
    public final View $chip;
    public final ConversationFilter $filter;
    public final int $index;

    public ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1(View chip, ConversationFilter filter,
            ConversationFilterMenuHandler handler, CoroutineContinuation continuation, int index) {
        super(2, continuation);
        this$0 = handler;
        $chip = chip;
        $filter = filter;
        $index = index;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        ConversationFilterMenuHandler handler = this$0;
        View chip = $chip;
        ConversationFilter filter = $filter;
        int index = $index;
        return new ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1(chip, filter, handler, continuation, index);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Gets an instance bound to the given continuation through CoroutineLambdas.create and
        // starts its state machine with the Unit result.
        return ((ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1) CoroutineLambdas.create(continuation, value, this))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            // Resumed after showContextMenuChip suspended: a failed result is rethrown here,
            // otherwise the block completes with Unit.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            ConversationFilterMenuHandler handler = this$0;
            View chip = $chip;
            ConversationFilter filter = $filter;
            int index = $index;
            // label is set before the call, so a later resume takes the label 1 branch and does
            // not call showContextMenuChip again.
            this.label = 1;
            if (ConversationFilterMenuHandler.showContextMenuChip(chip, filter, handler, this, index) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
