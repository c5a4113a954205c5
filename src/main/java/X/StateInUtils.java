package X;

/** Shares a state flow as observable data. */
public final class StateInUtils {
    private StateInUtils() {
    }

    /** The state flow as the program's observable state (the same values). */
    public static StateLiveData shareIn(SharingStartPolicy policy, StateFlowView flow) {
        return flow instanceof StateLiveData ? (StateLiveData) flow : StateFlowWrapper.of((kotlinx.coroutines.flow.SharedFlow) flow);
    }
}
