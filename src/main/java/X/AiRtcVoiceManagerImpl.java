package X;

import android.content.Context;

/**
 * The bot voice session's manager as the session uses it: messages go to the bot over the call's
 * data channel, the connection is followed through {@link #stateFlow}, and the call's duration is
 * kept in seconds once the call ends.
 */
public class AiRtcVoiceManagerImpl extends AiRtcVoiceManager {
    /** The last call's duration in seconds (0 until a connected call ended). */
    public final MutableStateFlow2 callDurationFlow = new MutableStateFlow2(0L);
    /** The flow of the call's connection states that the session waits on. */
    public final MutableStateFlow2 stateFlow = new MutableStateFlow2(connectionStateFlow);
    /**
     * -1 means that no connected call is being timed.
     */
    private long connectedAt = -1;

    public AiRtcVoiceManagerImpl(Context context, kotlinx.coroutines.CoroutineScope scope) {
        super(context, scope);
    }

    /** Sends the message to the bot; false when the call is not connected. */
    public boolean sendMessage(String message) {
        return sendRtcMessage(message);
    }

    @Override
    public void onRtcState(int index, Object source, Object value) {
        // The base handling runs first, so the call's audio is set before timing starts.
        super.onRtcState(index, source, value);
        if (index == 15 && value == CallConnectionState.CONNECTED) {
            // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes.
            connectedAt = android.os.SystemClock.elapsedRealtime();
        } else if (index == 15 && value == CallConnectionState.DISCONNECTED && connectedAt >= 0) {
            // Whole seconds, truncated: for example, 90500 ms connected gives 90.
            callDurationFlow.setValue((android.os.SystemClock.elapsedRealtime() - connectedAt) / 1000L);
            connectedAt = -1;
        }
    }
}
