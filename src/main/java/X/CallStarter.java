package X;

import android.content.Context;

import java.util.List;
import java.util.UUID;

/** Places calls from the call entry points: a call to a chat with the people to invite. */
public class CallStarter {
    /** The chat and the people of the call placed last. */
    public ChatJid lastChat;
    public List<?> lastParticipants;

    /**
     * Places a call (video when video) to chat with participants, from the entry point origin;
     * 0 when placed, 1 when another call still runs.
     */
    public int startCall(Context context, ChatJid chat, List<?> participants, int origin, boolean video,
            boolean confirmed, boolean fromNotification, boolean groupCall) {
        CallRepository calls = (CallRepository) ServiceRegistry.get(67776);
        // Checking and setting the state under the repository's lock keeps two startCall calls
        // from both passing the check.
        synchronized (calls) {
            // Any state but NONE refuses with 1, an incoming call included.
            if (calls.callState.getValue() != CallState.NONE) {
                return 1;
            }
            lastChat = chat;
            lastParticipants = participants;
            calls.onCallState(CallState.CALLING);
        }
        // Logged outside the lock; the random id appears only in this log line.
        android.util.Log.i("CallStarter", "call " + UUID.randomUUID() + " to " + chat + " from entry point " + origin);
        return 0;
    }
}
