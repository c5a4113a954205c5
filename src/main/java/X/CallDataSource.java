package X;

import java.util.Collections;
import java.util.Map;

/**
 * The ongoing call's data as the call engine reports it: here, how loud each participant is
 * (0-100 by participant), updated while the call runs.
 */
public class CallDataSource {
    /** The latest audio level of each participant; empty while no call runs. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> participantAudioLevels =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Collections.emptyMap());

    /** The call engine reports the participants' levels. */
    public void onAudioLevels(Map<?, Integer> levels) {
        // Wrapped so collectors cannot change the map, though it still shows later changes the
        // caller makes to levels.
        participantAudioLevels.setValue(Collections.unmodifiableMap(levels));
    }
}
