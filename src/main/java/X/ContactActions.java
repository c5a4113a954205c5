package X;

import android.app.Activity;
import android.content.Intent;

/** The actions the pickers take on a contact or group: sharing a group's invite link. */
public class ContactActions {
    /** Opens the share sheet with the group's invite link (nothing to share when there is no link). */
    public void shareInviteLink(Activity activity, ContactJid group, String link) {
        // A null and an empty link both only log and return, and no share sheet opens.
        if (link == null || link.isEmpty()) {
            android.util.Log.w("ContactActions", "no invite link for " + group);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, link);
        // A null title gives the chooser its default title. The user picks the app that receives
        // the text.
        activity.startActivity(Intent.createChooser(send, null));
    }
}
