package X;

import android.app.Activity;

/** Reads, on first use, the group the picker adds to: the extra "gid" (the group's address) of the screen's intent. */
public class GroupKeyInitializer implements kotlin.jvm.functions.Function0<GroupJid> {
    private final Activity activity;

    public GroupKeyInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GroupJid invoke() {
        String raw = activity.getIntent() != null ? activity.getIntent().getStringExtra("gid") : null;
        // A missing intent or extra gives null without parsing. Invalid text yields fromString's
        // null.
        return raw != null ? GroupJid.Companion.fromString(raw) : null;
    }
}
