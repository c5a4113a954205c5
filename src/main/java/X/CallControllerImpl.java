package X;

import android.content.Context;
import android.media.AudioManager;

/**
 * The bot voice call (service 33557). There is no call engine here: a started call is recorded as
 * placed (CALLING, connecting) with its audio routed as the request asks, and it stays so until it
 * is cancelled or the voice manager reports its connection.
 */
public class CallControllerImpl implements CallController {
    public boolean speakerEnabled;
    public boolean micEnabled = true;
    /** The call's audio route; null while there is no call. */
    public AudioRouter audioRouter;
    public final MutableStateFlow2 connectionState = new MutableStateFlow2(CallConnectionState.IDLE);
    /**
     * volatile so that getCallState reads the latest state from any thread.
     */
    public volatile CallState callState = CallState.NONE;
    /** The request of the current call, and who hears about it. */
    public InteractionRequest request;
    public InteractionListener listener;

    @Override
    public void start(InteractionRequest request, InteractionListener listener) {
        this.request = request;
        this.listener = listener;
        this.speakerEnabled = request.speakerOn;
        this.micEnabled = request.micOn;
        // The state is set before the audio and listener steps, so a listener calling getCallState
        // sees CALLING.
        this.callState = CallState.CALLING;
        this.connectionState.setValue(CallConnectionState.CONNECTING);
        Context context = ServiceLocator.get(ContextHolder.class).context;
        // With no context or no audio service, audioRouter stays null and the call still counts as
        // placed.
        AudioManager audio = context != null ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
        if (audio != null) {
            audioRouter = new AudioRouter(audio);
            audioRouter.setSpeakerOn(speakerEnabled);
            audioRouter.setMicEnabled(micEnabled);
        }
        if (listener != null) {
            listener.onListeningStarted();
        }
    }

    @Override
    public void cancel() {
        // The listener is kept aside and the fields cleared first, so onCallEnded sees the call
        // already ended.
        InteractionListener current = listener;
        request = null;
        listener = null;
        audioRouter = null;
        callState = CallState.NONE;
        connectionState.setValue(CallConnectionState.IDLE);
        if (current != null) {
            current.onCallEnded();
        }
    }

    @Override
    public CallState getCallState() {
        return callState;
    }
}
