package X;

import android.content.res.Resources;

import com.pelnerio.R;

/** The texts of a call-log row: which string names the call, and the row's subtitle. */
public class CallStrings {
    /** Outgoing for the user's own calls, incoming for the others. */
    public int getCallResId(CallMessage message) {
        // Decided only by fromMe; the call type and the video flag play no part.
        return message.key.fromMe ? R.string.outgoing_call : R.string.incoming_call;
    }

    /** The kind of call, then who it was with when known: "Incoming call · Ana". */
    public CharSequence formatCallTitle(Resources resources, CallMessage message, String name) {
        String kind = resources.getString(getCallResId(message));
        // A null or empty name leaves the kind alone, with no trailing separator.
        return name == null || name.isEmpty() ? kind : kind + " · " + name;
    }
}
