package X;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the age collection attempts of the contextual collector. */
public class AgeRetryCounter {
    private final AtomicInteger count = new AtomicInteger();

    /** The count; with increment it is first raised by one. */
    public int getCount(boolean increment) {
        // incrementAndGet raises and reads in one atomic step, so concurrent callers each get a
        // distinct count.
        return increment ? count.incrementAndGet() : count.get();
    }

    public void setCount(int value) {
        count.set(value);
    }
}
