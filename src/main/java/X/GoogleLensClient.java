package X;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the client of the Google Lens image search, whose service can't be had here:
 * every search answers that the service is unavailable, with no results.
 */
public class GoogleLensClient {
    /** What a search gave: the results, or why there are none. */
    public static final class Result {
        public final GoogleLensOption option;
        public final List<String> results;
        public final String error;

        public Result(GoogleLensOption option, List<String> results, String error) {
            this.option = option;
            this.results = results;
            this.error = error;
        }
    }

    /** Searches run off the main thread. */
    public final kotlin.coroutines.CoroutineContext dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    /**
     * Never fails or blocks: the same option comes back with an empty list and the message, so
     * callers always take their error path.
     */
    public Result searchImage(GoogleLensOption option) {
        // Collections.emptyList is immutable; callers cannot add to it.
        return new Result(option, Collections.emptyList(), "Google Lens is unavailable");
    }
}
