package X;

/** Prepares MEX requests for sending. */
public class MexRequestFactory {
    /**
     * Each call gives a new builder: not logged, with the STANDARD result policy.
     */
    public MexRequestBuilder prepare(MexRequest request) {
        return new MexRequestBuilder(request);
    }
}
