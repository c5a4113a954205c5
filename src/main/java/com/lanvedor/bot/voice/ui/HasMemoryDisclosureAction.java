/*
 * Single-step coroutine body that asks the UGC memory store whether the given chat has a memory
 * disclosure and returns that answer as its result. It has no suspension point of its own, so any
 * label other than 0 is an illegal resume.
 */
package com.lanvedor.bot.voice.ui;

import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.UgcMemoryStore;

public final class HasMemoryDisclosureAction extends SuspendLambda implements Function2 {
    public final ContactJid $jid;
    public int label;
    public final AiSessionUseCaseImpl this$0;

    public HasMemoryDisclosureAction(AiSessionUseCaseImpl useCase, ContactJid jid, Continuation continuation) {
        super(2, continuation);
        this.this$0 = useCase;
        this.$jid = jid;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        // The copy keeps the same use case and jid for the new run.
        return new HasMemoryDisclosureAction(this.this$0, this.$jid, continuation);
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        return ((HasMemoryDisclosureAction) CoroutineInvoker.createLambda(continuation, result, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        // The store's answer is returned directly; the caller runs this on its background
        // dispatcher and converts the answer to a boolean.
        return UgcMemoryStore.hasDisclosure(
                (UgcMemoryStore) Lazy.get(this.this$0.ugcMemoryStore$delegate),
                this.$jid,
                183);
    }
}
