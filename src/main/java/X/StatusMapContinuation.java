package X;

import com.lanvedor.ml.v2.MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2;

/** The frame of the model status mapping collector's emit while it waits for the downstream. */
public final class StatusMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public final MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2 collector;
    public Object result;
    public int label;

    public StatusMapContinuation(MLModelManagerV2GetFlowLambdaInlinedMapClosure3x2x2 collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
