package app;

/** How a step of the creation flow (such as making the "Imagine me" profile) ended. */
public abstract class CreationResult {

    public static final class Success extends CreationResult {
    }

    public static final class Failure extends CreationResult {
        /**
         * The exception the step ended with.
         */
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
