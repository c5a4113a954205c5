package X;

import android.app.Activity;

import com.lanvedor.jid.UserJid;

import kotlin.jvm.functions.Function0;

/** The admin that a community's ownership goes to: the user jid of the screen's intent. */
public final class AdminNameInit implements Function0<UserJid> {
    /** The intent extra holding the new owner's jid. */
    public static final String EXTRA_ADMIN_JID = "new_owner_jid";

    public final Activity activity;

    public AdminNameInit(Activity activity) {
        this.activity = activity;
    }

    @Override
    public UserJid invoke() {
        String raw = activity.getIntent().getStringExtra(EXTRA_ADMIN_JID);
        // The screen can't work without the new owner. Failing here names the missing extra
        // instead of handing on null.
        if (raw == null) {
            throw new IllegalStateException("The screen was opened without " + EXTRA_ADMIN_JID);
        }
        return UserJid.parse(raw);
    }
}
