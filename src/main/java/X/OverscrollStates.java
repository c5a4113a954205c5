package X;

/**
 * The pull-down entry point's states: 0 at rest, 1 pulled past the threshold, 2 action offered,
 * 3 starting the call, 4 a call in progress (both finished: the indicator stays pinned).
 */
public final class OverscrollStates {
    private OverscrollStates() {
    }

    public static boolean isFinished(Integer state) {
        // Null counts as not finished; the null check runs before unboxing.
        return state != null && (state == 3 || state == 4);
    }
}
