package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;

/** Waits for jobs (Kotlin's joinAll). */
public final class CiD {
    private CiD() {
    }

    /**
     * Suspends the caller until every job (the program's {@link Job} or a kotlinx one) has
     * completed; returns COROUTINE_SUSPENDED while it waits.
     */
    public static Object A00(Collection<?> jobs, Continuation continuation) {
        List<kotlinx.coroutines.Job> all = new ArrayList<>(jobs.size());
        for (Object job : jobs) {
            // Program jobs are unwrapped to their kotlinx job; anything else must already be one,
            // or the cast throws ClassCastException.
            all.add(job instanceof Job ? ((Job) job).unwrap() : (kotlinx.coroutines.Job) job);
        }
        return AwaitKt.joinAll(all, continuation);
    }
}
