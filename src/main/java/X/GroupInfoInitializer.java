package X;

import android.app.Activity;

/** Finds, on first use, the known contact row of the group named by the intent's "gid" extra (null when unknown). */
public class GroupInfoInitializer implements kotlin.jvm.functions.Function0<ContactRow> {
    private final Activity activity;

    public GroupInfoInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public ContactRow invoke() {
        // A missing or invalid "gid" gives null without touching the contact store.
        GroupJid group = new GroupKeyInitializer(activity).invoke();
        return group != null ? ContactStore.getInstance().getContact(group) : null;
    }
}
