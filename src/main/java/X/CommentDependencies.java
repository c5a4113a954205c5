package X;

import java.util.concurrent.Executor;

/** What a comments sheet works with besides its stores: the executor its comment list is read on. */
public final class CommentDependencies {
    /** The threads the comments are loaded on. */
    public static final class Threading {
        public final Executor executor;

        public Threading(Executor executor) {
            this.executor = executor;
        }
    }

    public final Threading threading;

    public CommentDependencies(Executor executor) {
        // Only the executor is passed in; the Threading wrapper is made here, one for each
        // dependencies object.
        this.threading = new Threading(executor);
    }
}
