package X;

import java.util.List;

/** A worker's batch of results, and Kotlin's Result.exceptionOrNull on a boxed value. */
public class ResultHolder {
    public final List<Object> results;

    public ResultHolder(List<Object> results) {
        this.results = results;
    }

    public static Throwable exceptionOrNull(Object result) {
        // Delegates to ResultChecks, so both ResultFailure and kotlin.Result failures count.
        return ResultChecks.exceptionOrNull(result);
    }
}
