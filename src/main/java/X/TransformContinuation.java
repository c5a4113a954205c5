/*
 * Keeps the state of AiImmersiveResponseTransformer.invoke while it suspends. Resuming stores the
 * result, flags the label and calls invoke again with this frame, passing null as the first
 * argument.
 */
package X;

import com.lanvedor.aiworld.ui.discovery.AiImmersiveResponseTransformer;

/** The frame of AiImmersiveResponseTransformer.invoke while it waits for the mapped items. */
public final class TransformContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public final AiImmersiveResponseTransformer transformer;
    public Object L$0;
    public Object result;
    public int label;

    public TransformContinuation(AiImmersiveResponseTransformer transformer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.transformer = transformer;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the resumption, and the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return transformer.invoke(null, this);
    }
}
