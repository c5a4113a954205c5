package X;

import com.lanvedor.location.metapoi.MetaPoiApi;

/**
 * The state of a suspended MetaPoiApi.fetchPoiResults call: its resume point (label), the saved
 * api, request and attempt, and the result it resumes with.
 */
public final class FetchPoiResultsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements SuspendContinuation {
    public final MetaPoiApi api;
    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;
    public int I$0;

    public FetchPoiResultsContinuation(MetaPoiApi api, SuspendContinuation completion) {
        super(completion);
        this.api = api;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so fetchPoiResults continues this frame from its label.
        this.label |= Integer.MIN_VALUE;
        // The null request is not read on resume; the saved request and attempt come back from
        // this frame.
        return api.fetchPoiResults(null, this);
    }
}
