package X;

/** The start policies the view models use. */
public final class StartedPolicies {
    /** Starts with the first subscriber and stops 5 s after the last one leaves. */
    public static final StartPolicy defaultStarted = new StartPolicy(
            kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE));

    private StartedPolicies() {
    }
}
