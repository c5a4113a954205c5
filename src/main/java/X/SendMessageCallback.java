package X;

import android.util.Log;

/** Told when a message was queued for sending, told apart by index: 0, an invite note to a group. */
public class SendMessageCallback {
    public final int index;

    public SendMessageCallback(int index) {
        this.index = index;
    }

    public void onQueued(Object message) {
        // Only index 0 is defined. Any other index fails when a message is queued.
        if (index != 0) {
            throw new IllegalStateException("no send callback " + index);
        }
        Log.i("InviteContactUtils", "invite note queued: " + message);
    }
}
