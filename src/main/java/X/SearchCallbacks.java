package X;

import java.util.List;

/** Hears how a remote search ended: its results for the query, a failure, or a cancellation. */
public interface SearchCallbacks {
    void onSuccess(List results, String originalQuery);

    void onFailure(SearchFailure failure);

    /**
     * The cancelled query arrives as a SearchFailure, with its error text given separately.
     */
    void onCancelled(SearchFailure cancelledQuery, String errorMessage);
}
