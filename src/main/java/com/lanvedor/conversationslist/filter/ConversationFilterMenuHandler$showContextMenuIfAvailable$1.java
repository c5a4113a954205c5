/*
 * Moves the chip context-menu work onto the handler's menuDispatcher. On first run it wraps the
 * captured chip, filter, handler and index in
 * ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1 and awaits
 * CoroutineBuilders.withContext with that dispatcher. It uses the same create, invoke and
 * invokeSuspend pattern as that inner block, and label tracks whether withContext has been
 * entered. The value that withContext returns is dropped, and the block completes with Unit.
 */
package com.lanvedor.conversationslist.filter;

import X.BinaryFunction;
import X.CommonHelpers;
import X.ConversationFilter;
import X.CoroutineBuilders;
import X.CoroutineContinuation;
import X.CoroutineLambda;
import X.CoroutineLambdas;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.MenuDispatcher;
import X.ResultChecks;
import X.UnitValue;

import android.view.View;

public final class ConversationFilterMenuHandler$showContextMenuIfAvailable$1 extends CoroutineLambda implements BinaryFunction {
    /**
     * 0 means withContext has not been called yet and 1 means it is in progress or done; any other
     * value is an invalid resume.
     */
    public int label;
    public final ConversationFilterMenuHandler this$0;
    public final View $chip;
    public final ConversationFilter $filter;
    public final int $index;

    public ConversationFilterMenuHandler$showContextMenuIfAvailable$1(View chip, ConversationFilter filter,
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
        return new ConversationFilterMenuHandler$showContextMenuIfAvailable$1(chip, filter, handler, continuation, index);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ConversationFilterMenuHandler$showContextMenuIfAvailable$1) CoroutineLambdas.create(continuation, value, this))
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
            // A failure from inside withContext, including one from showContextMenuChip, arrives
            // here as the result and is rethrown.
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // menuDispatcher is read when the block first runs, not when it is built, so the
            // dispatcher the handler holds at that moment is the one used.
            MenuDispatcher dispatcher = this$0.menuDispatcher;
            View chip = $chip;
            ConversationFilter filter = $filter;
            int index = $index;
            // Show the chip menu on the handler's dispatcher
            ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1 block = new ConversationFilterMenuHandler$showContextMenuIfAvailable$1$1(chip,
                    filter, this$0, null, index);
            // label is set before the call, so a resume after suspension goes straight to the
            // failure check and does not start a second withContext.
            this.label = 1;
            if (CoroutineBuilders.withContext(this, dispatcher, block) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
