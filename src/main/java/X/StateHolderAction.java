package X;

import java.util.List;

/**
 * Combines the mini player's sources (call, call state, participants from the call log, camera
 * setting, display state) into its UI state.
 */
public final class StateHolderAction implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    /** What the mini player shows. */
    public static final class UiState {
        public final CallInfo call;
        public final Object callState;
        public final List<?> participants;
        public final boolean video;
        public final Object displayState;

        public UiState(CallInfo call, Object callState, List<?> participants, boolean video, Object displayState) {
            this.call = call;
            this.callState = callState;
            this.participants = participants;
            this.video = video;
            this.displayState = displayState;
        }
    }

    public final MiniPlayerStateHolder stateHolder;

    public StateHolderAction(MiniPlayerStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object call, Object callState, Object participants, Object video, Object displayState, Object continuation) {
        return new UiState((CallInfo) call, callState, (List<?>) participants, Boolean.TRUE.equals(video), displayState);
    }
}
