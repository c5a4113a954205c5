package X;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The address of the channel admin a dismiss-admin dialog is about, from its argument
 * {@link #ARG_ADMIN_JID} (null when absent).
 */
public final class AdminViewModelFactory implements Function0<Object> {
    /** The argument holding the admin's address as text. */
    public static final String ARG_ADMIN_JID = "arg_admin_jid";

    private final Fragment dialog;

    public AdminViewModelFactory(Fragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        android.os.Bundle args = dialog.getArguments();
        // Having no arguments bundle and having no key both give null.
        String raw = args == null ? null : args.getString(ARG_ADMIN_JID);
        // Null passes through without calling Jid.fromString.
        return raw == null ? null : Jid.fromString(raw);
    }
}
