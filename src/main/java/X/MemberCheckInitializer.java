package X;

import android.content.Context;

/** Works out, when first asked, whether the picker row's contact is blocked (then it can't be picked). */
public final class MemberCheckInitializer implements kotlin.jvm.functions.Function0<Boolean> {
    private final Context context;
    private final ContactRow row;

    public MemberCheckInitializer(Context context, ContactRow row) {
        this.context = context;
        this.row = row;
    }

    @Override
    public Boolean invoke() {
        // A row with no jid counts as not blocked, and the repository is never asked about it.
        return row.jid != null && new UserControlRepository(context).isBlocked(row.jid.getRawString());
    }
}
