package X;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The RTC voice call's state as the call reports it: whether the user's microphone is being
 * listened to (each change emitted), and whether the bot is speaking.
 */
public class RtcVoiceManagerImpl implements RtcVoiceManager {
    /** Each change of "the call is listening to the user" (true) or not (false). */
    public final MutableSharedFlow<Object> listeningFlow = SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** Whether the bot's voice is playing. */
    public final MutableStateFlow<Object> speakingFlow = StateFlowKt.MutableStateFlow(false);
}
