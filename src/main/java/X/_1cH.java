package X;

import java.util.concurrent.Executor;

/** Where a gallery tab runs its background loads: one at a time, on a serial executor. */
public class _1cH {
    public final Executor executor;

    public _1cH(Executor executor) {
        // Any ordering comes from the executor passed in; this class adds none.
        this.executor = executor;
    }
}
