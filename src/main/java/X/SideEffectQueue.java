package X;

/** The buffer a side-effect channel is built on: how many side effects may wait unreceived. */
public final class SideEffectQueue {

    public final int capacity;

    public SideEffectQueue(int capacity) {
        // 0 means no buffer: each sender waits for a receiver.
        this.capacity = capacity;
    }
}
