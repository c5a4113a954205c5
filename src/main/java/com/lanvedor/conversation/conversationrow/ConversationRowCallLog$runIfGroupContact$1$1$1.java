/*
 * Runs a caller-supplied block on one contact inside a coroutine and returns whatever the block
 * returns as the coroutine's result. The block and the contact are captured at construction, and
 * create copies them into each new instance, so every start uses the same pair.
 */
package com.lanvedor.conversation.conversationrow;

import X.CollectionUtils;
import X.BlockFunction;
import X.Unit;
import X.ContactRow;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;

public final class ConversationRowCallLog$runIfGroupContact$1$1$1 extends SuspendLambda implements Function2 {
    public final BlockFunction $block;
    public final ContactRow $it;
    public int label;

    public ConversationRowCallLog$runIfGroupContact$1$1$1(ContactRow contactRow, Continuation continuation, BlockFunction blockFunction) {
        super(2, continuation);
        this.$block = blockFunction;
        this.$it = contactRow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BlockFunction blockFunction = this.$block;
        ContactRow contactRow = this.$it;
        return new ConversationRowCallLog$runIfGroupContact$1$1$1(contactRow, continuation, blockFunction);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ConversationRowCallLog$runIfGroupContact$1$1$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension happens here, so label stays 0 and a second entry throws.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        // The block's value is returned unchanged, so a null from the block becomes the result.
        return this.$block.invoke(this.$it);
    }
}
