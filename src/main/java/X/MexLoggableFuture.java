package X;

import java.util.concurrent.FutureTask;

/** A MEX request to run once; after it ran, response holds its answer (null when it failed). */
public final class MexLoggableFuture extends FutureTask<MexResponse> {
    public volatile MexResponse response;

    public MexLoggableFuture(MexRequestCallable callable) {
        super(callable);
    }

    @Override
    protected void set(MexResponse value) {
        // Stored before super.set so a thread woken by get() already sees the response.
        response = value;
        super.set(value);
    }
}
