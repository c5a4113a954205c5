/*
 * Coroutine body that records a memory update in the session state, together with whether the
 * current chat has a memory disclosure. The lookup runs through HasMemoryDisclosureAction on the
 * session's background dispatcher. With no pending interaction there is no chat to check, and the
 * flag defaults to true. Either way, the answer ends in a single SetMemoryDisclosureReducer
 * dispatch.
 */
package com.lanvedor.bot.voice.ui;

import X.CoroutineInvoker;
import X.CollectionUtils;
import X.ContactJid;
import X.Continuation;
import X.ContextSwitcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.MemoryUpdateContent;
import X.PendingInteraction;
import X.ResultUtils;
import X.SetMemoryDisclosureReducer;
import X.SuspendLambda;
import X.Unit;

public final class AiSessionUseCaseImplHandleBotMemoryUpdateContentClosure extends SuspendLambda implements Function2 {
    public final MemoryUpdateContent $memoryUpdateContent;
    public int label;
    public final AiSessionUseCaseImpl this$0;

    public AiSessionUseCaseImplHandleBotMemoryUpdateContentClosure(MemoryUpdateContent content, AiSessionUseCaseImpl useCase, Continuation continuation) {
        super(2, continuation);
        this.this$0 = useCase;
        this.$memoryUpdateContent = content;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new AiSessionUseCaseImplHandleBotMemoryUpdateContentClosure(this.$memoryUpdateContent, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object result, Object continuation) {
        return ((AiSessionUseCaseImplHandleBotMemoryUpdateContentClosure) CoroutineInvoker.createLambda(continuation, result, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                AiSessionUseCaseImpl useCase = this.this$0;
                // Set before branching so that a suspended lookup resumes in case 1; the no-chat
                // path falls through to the dispatch without suspending.
                this.label = 1;

                PendingInteraction pending = useCase.pendingInteraction;
                if (pending != null) {
                    ContactJid jid = pending.jid;
                    // The jid is taken from the pending interaction at this moment; a later change
                    // to the pending interaction does not affect this lookup.
                    result = ContextSwitcher.withContext(this, useCase.backgroundDispatcher,
                            new HasMemoryDisclosureAction(this.this$0, jid, null));

                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    // Example: with pendingInteraction null, hasDisclosure is true and the reducer
                    // receives the content and true.
                    result = true;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.illegalResumeState();
        }

        // Either the lookup's result, resumed or immediate, or the default true.
        boolean hasDisclosure = CollectionUtils.toBoolean(result);
        AiSessionUseCaseImpl.dispatchAction(this.this$0,
                new SetMemoryDisclosureReducer(this.$memoryUpdateContent, hasDisclosure),
                this.this$0.stateHolder);

        return Unit.INSTANCE;
    }
}
