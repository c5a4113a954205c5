package X;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * What a picker does once its admin invites are answered (index 1: the admin invite picker closes
 * and hands back the channel, the invite text and the users invited).
 */
public class SelectorInviteCallback implements AdminInviteCallback {
    public static final String EXTRA_INVITED = "invited_jids";
    public final NewsletterJid newsletterJid;
    public final Activity activity;
    public final String caption;
    public final int index;

    public SelectorInviteCallback(NewsletterJid newsletterJid, Activity activity, String caption, int index) {
        this.newsletterJid = newsletterJid;
        this.activity = activity;
        this.caption = caption;
        this.index = index;
    }

    @Override
    public void onInvitesSent(List invited, List failed) {
        // Only action 1 exists. Any other index fails when the invites are answered, not at
        // construction.
        if (index != 1) {
            throw new IllegalStateException("no invite action " + index);
        }
        ArrayList<String> raws = new ArrayList<>();
        for (Object jid : invited) {
            // Each invited entry is stored as its toString text, in the order given.
            raws.add(jid.toString());
        }
        Intent data = new Intent().putExtra(NewsletterJidInitializer.EXTRA, newsletterJid.getRawString())
                .putExtra("caption", caption).putStringArrayListExtra(EXTRA_INVITED, raws);
        // setResult and finish are posted to the UI thread. When already on it, they run at once.
        activity.runOnUiThread(() -> {
            // Any failed invite gives RESULT_CANCELED, yet the data still lists those who were
            // invited.
            activity.setResult(failed.isEmpty() ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            activity.finish();
        });
    }
}
