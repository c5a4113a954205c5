package X;

import java.util.UUID;

/** One piece of background work to run once: the worker that does it and the data it is given. */
public final class WorkRequest {
    /**
     * A random id per request; WorkScheduler matches a request's state entries by it.
     */
    public final UUID id = UUID.randomUUID();
    public final String worker;
    public final WorkData input;

    public WorkRequest(String worker, WorkData input) {
        this.worker = worker;
        this.input = input;
    }
}
