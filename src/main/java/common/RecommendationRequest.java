package common;

/** What username recommendations are asked for: the name they are built from and how many are wanted. */
public final class RecommendationRequest {
    public final String name;
    public final int count;

    public RecommendationRequest(String name, int count) {
        this.name = name;
        // Neither value is checked; count goes into the query as given.
        this.count = count;
    }
}
