package app;

/** What the Imagine creation flow hands back to the screen that launched it: its result, and whether it succeeded. */
public final class CreationEvent {
    public final Object result;
    /**
     * This is also false for the values of the launcher's view model flow with index 2.
     */
    public final boolean isSuccess;

    public CreationEvent(Object result, boolean isSuccess) {
        this.result = result;
        this.isSuccess = isSuccess;
    }
}
