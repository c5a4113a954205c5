/*
 * Builds a confirmation dialog from a single string resource. The positive button's listener comes
 * from DialogListeners with this fragment and case 27. The negative button has no listener. A
 * touch outside the dialog cancels it.
 */
package com.lanvedor.calling.ui.dialogs;

import X.DialogListeners;
import X.FragmentResourceHelper;
import X.Preconditions2;
import X.SwitchHelper;

import android.app.Dialog;
import android.os.Bundle;

import X.AlertDialogBuilder;

import com.pelnerio.R;

public final class SwitchConfirmationFragment extends Hilt_SwitchConfirmationFragment {
    public SwitchHelper switchHelper;

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder builder = FragmentResourceHelper.newAlertDialogBuilder(this);
        builder.A0A(R.string.APKTOOL_DUMMYVAL_0x7f1234d1);
        DialogListeners.addPositiveButton(builder, this, 27, R.string.APKTOOL_DUMMYVAL_0x7f1234d0);
        // With a null listener, this button only closes the dialog.
        builder.setNegativeButton(R.string.APKTOOL_DUMMYVAL_0x7f1236e7, null);
        Dialog dialog = Preconditions2.createDialog(builder);
        // A touch outside the dialog closes it without running either listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
}
