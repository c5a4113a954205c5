package X;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** The community a screen was opened for: the parent group jid of its intent, as a CommunityKey. */
public final class ParentLazyInit implements Function0<CommunityKey> {
    /** The intent extra holding the community's parent group jid. */
    public static final String EXTRA_PARENT_JID = "parent_group_jid";

    public final Activity activity;

    public ParentLazyInit(Activity activity) {
        this.activity = activity;
    }

    @Override
    public CommunityKey invoke() {
        String raw = activity.getIntent().getStringExtra(EXTRA_PARENT_JID);
        // There is no fallback: a screen opened without the extra fails when the key is first
        // read.
        if (raw == null) {
            throw new IllegalStateException("The screen was opened without " + EXTRA_PARENT_JID);
        }
        // Only the part before the first '@' names the community: "abc@server" gives the key
        // "abc"; a value without '@' is used whole.
        int at = raw.indexOf('@');
        return new CommunityKey(at < 0 ? raw : raw.substring(0, at));
    }
}
