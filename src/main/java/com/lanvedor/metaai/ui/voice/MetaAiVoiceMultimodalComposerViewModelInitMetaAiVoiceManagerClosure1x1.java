/*
 * Four-argument suspend function that takes three values plus a continuation and returns them
 * bundled as one ValueTriple. Each invoke stores the values in a new instance's slots and runs the
 * body at once.
 */
package com.lanvedor.metaai.ui.voice;

import X.CollectionUtils;
import X.Continuation;
import X.Function4;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.ValueTriple;

public final class MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure1x1 extends SuspendLambda implements Function4 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;

    public MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure1x1(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure1x1 closure = new MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure1x1(continuation);
        closure.L$0 = first;
        closure.L$1 = second;
        closure.L$2 = third;
        return closure.invokeSuspend(Unit.INSTANCE);
    }

    // Combines the three collected values into a single triple.
    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // The body never suspends, so any label other than 0 is an invalid resume and throws.
            throw CollectionUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(result);
        Object first = L$0;
        Object second = L$1;
        Object third = L$2;
        return new ValueTriple(first, second, third);
    }
}
