package X;

import android.app.Activity;

import com.lanvedor.jid.UserJid;

/** Reads the surveyed user's address ("user_jid") from the activity's intent, on first use. */
public final class UserJidSupplier implements kotlin.jvm.functions.Function0<UserJid> {
    public final Activity activity;

    public UserJidSupplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public UserJid invoke() {
        // A missing extra gives null at once instead of handing null to parse.
        String raw = activity.getIntent().getStringExtra("user_jid");
        return raw != null ? UserJid.parse(raw) : null;
    }
}
