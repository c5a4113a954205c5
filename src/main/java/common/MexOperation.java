package common;

/** The GraphQL (mex) operations the program sends, with their operation names. */
public enum MexOperation {
    /**
     * This name is sent with the query and starts its cache key.
     */
    USERNAME_RECOMMENDATIONS("UsernameRecommendationsQuery");

    public final String operationName;

    MexOperation(String operationName) {
        this.operationName = operationName;
    }
}
