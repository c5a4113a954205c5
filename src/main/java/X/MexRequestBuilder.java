package X;

/** A MEX request being prepared: whether it is logged and where its answer may come from. */
public final class MexRequestBuilder {
    public final MexRequest request;
    /**
     * False by default; MexRequestCallable logs the outcome only when this is set.
     */
    public boolean loggable;
    public ResultPolicy resultPolicy = ResultPolicy.STANDARD;

    public MexRequestBuilder(MexRequest request) {
        this.request = request;
    }

    public void setResultPolicy(ResultPolicy resultPolicy) {
        this.resultPolicy = resultPolicy;
    }
}
