package com.lanvedor.calling.ui.dialogs;

import X.BlockingHelper;
import X.BundleUtils;
import X.CollectionUtils;
import X.ContactCache;
import X.CoroutineDispatchers;
import X.DialogActionListener;
import X.DialogListeners;
import X.DialogUtils;
import X.Intrinsics;
import X.Preconditions;
import X.Preconditions2;
import X.UserRemovalCallback;
import X.WaAlertDialogBuilder;
import X.WaContactNames;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.jid.UserJid;

/**
 * Confirmation dialog for removing a user; the display name is looked up on a background
 * dispatcher before the dialog, and so its title, is built.
 */
public final class RemoveUserConfirmationDialogFragment extends Hilt_RemoveUserConfirmationDialogFragment {
    public ContactCache contactManager;
    public String contactName;
    public UserJid userJid;
    public WaContactNames waContactNames;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The "user_jid" argument is required here; the dialog later asserts userJid is set.
        this.userJid = UserJid.Companion.fromString(A13().getString("user_jid"));
        // Resolves the contact's display name for the dialog, waiting for it so that the title
        // built right after this has it.
        BlockingHelper.runBlocking(CoroutineDispatchers.DEFAULT, new RemoveUserConfirmationCoroutine(this, this.userJid, null));
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        String title;
        Context context = A12();
        // The callback is read from the arguments each time the dialog is built, so a null bundle
        // leaves both action buttons with a null callback.
        Bundle arguments = getArguments();
        Object userRemovalCallback = null;
        if (arguments != null) {
            userRemovalCallback = BundleUtils.getTyped(arguments, UserRemovalCallback.class, "callback");
        }
        Preconditions.checkNotNull(this.userJid);
        WaAlertDialogBuilder builder = DialogUtils.newBuilder(context);
        String name = this.contactName;
        // If no contactName was stored, the title is an empty string rather than a name-less
        // format.
        if (name == null) {
            title = new String();
        } else {
            // The name is passed as the single format argument of the title string.
            title = A1G(R.string.APKTOOL_DUMMYVAL_0x7f120750, CollectionUtils.newArray(name, 1));
            Intrinsics.checkNotNull(title);
        }
        builder.title(title);
        builder.message(A1F(R.string.APKTOOL_DUMMYVAL_0x7f12074f));
        builder.cancelable(true);
        // Positive and neutral buttons share the removal callback and differ only by the action
        // code, 15 or 16.
        builder.positiveButton(new DialogActionListener(userRemovalCallback, 15), R.string.APKTOOL_DUMMYVAL_0x7f12074e);
        builder.neutralButton(new DialogActionListener(userRemovalCallback, 16), R.string.APKTOOL_DUMMYVAL_0x7f12074a);
        // The negative button is bound to this fragment rather than to the callback.
        builder.negativeButton(new DialogListeners(this, 26), R.string.APKTOOL_DUMMYVAL_0x7f1236e7);
        return Preconditions2.createDialog(builder);
    }
}
