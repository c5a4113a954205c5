package X;

import android.app.Activity;
import android.widget.TextView;

/**
 * The tap on a picker's "edit group permissions" link: the group's permissions are edited in the
 * group's settings, which this app does not have, so the tap is logged only.
 */
public class LinkClickCallback implements Runnable {
    private final Activity activity;
    private final GroupChatKey group;
    private final TextView label;
    public final int kind;

    public LinkClickCallback(Activity activity, GroupChatKey group, TextView label, int kind) {
        this.activity = activity;
        this.group = group;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast requires the group key to be a Jid. Any other GroupChatKey throws
        // ClassCastException here.
        android.util.Log.i("LinkClickCallback", "edit permissions of " + ((Jid) group).getRawString());
    }
}
