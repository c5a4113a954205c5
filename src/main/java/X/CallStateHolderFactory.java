package X;

/** Makes the call state tracker of a call entry point (a lazy value's initializer). */
public final class CallStateHolderFactory implements kotlin.jvm.functions.Function0<CallStateTracker> {
    public static final CallStateHolderFactory INSTANCE = new CallStateHolderFactory();

    @Override
    public CallStateTracker invoke() {
        // A new tracker on every call; any sharing comes from the lazy value that holds it.
        return new CallStateTracker();
    }
}
