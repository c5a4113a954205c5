package X;

/** Reads state flows. */
public final class StateUtils {
    private StateUtils() {
    }

    /** True when the state holds true. */
    public static boolean readBoolean(kotlinx.coroutines.flow.StateFlow state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
