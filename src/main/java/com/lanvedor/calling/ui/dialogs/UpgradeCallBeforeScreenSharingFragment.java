/*
 * Builds a dialog with the same shape as SwitchConfirmationFragment's: one message, a positive
 * button with the same label whose DialogListeners case is 28, and a negative button with no
 * listener. A touch outside the dialog cancels it.
 */
package com.lanvedor.calling.ui.dialogs;

import X.DialogListeners;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Dialog;
import android.os.Bundle;

import X.AlertDialogBuilder;

import com.pelnerio.R;

public final class UpgradeCallBeforeScreenSharingFragment extends Hilt_UpgradeCallBeforeScreenSharingFragment {
    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder builder = FragmentResourceHelper.newAlertDialogBuilder(this);
        builder.A0A(R.string.APKTOOL_DUMMYVAL_0x7f122dcb);
        // Case 28 sets which action DialogListeners runs for this fragment.
        DialogListeners.addPositiveButton(builder, this, 28, R.string.APKTOOL_DUMMYVAL_0x7f1234d0);
        builder.setNegativeButton(R.string.APKTOOL_DUMMYVAL_0x7f1236e7, null);
        Dialog dialog = Preconditions2.createDialog(builder);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
