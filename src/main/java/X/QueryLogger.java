package X;

/** Logs the named points of a query (e.g. "query_end"). */
public interface QueryLogger {
    /**
     * Records that the query has reached the named point.
     */
    void markPoint(String point);
}
