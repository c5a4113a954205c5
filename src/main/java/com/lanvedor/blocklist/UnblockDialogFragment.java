/*
 * Builds the unblock confirmation dialog from the fragment arguments: "message" is required and
 * "title" is an optional string resource id. The positive button gets a listener tied to the host.
 * The negative button's listener exists only when a helper is set. cancelableOnTouchOutside
 * decides both the dismiss listener and outside-touch cancelling.
 */
package com.lanvedor.blocklist;

import common.AlertBuilder;
import X.AlertDialogs;
import common.ConfirmListener;
import common.DismissListener;
import X.ExceptionFactory;
import X.FragmentHostContext;
import common.NegativeListener;
import common.UnblockDialogHelper;

import android.app.Dialog;
import android.os.Bundle;

import com.pelnerio.R;

public final class UnblockDialogFragment extends Hilt_UnblockDialogFragment {
    public UnblockDialogHelper unblockDialogHelper;
    public boolean cancelableOnTouchOutside;

    public UnblockDialogFragment() {}

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentHostContext host = (FragmentHostContext) A1B();
        String string = A13().getString("message");
        // A missing "message" argument ends dialog creation with an exception.
        if (string == null) {
            throw ExceptionFactory.newException();
        }
        int i = A13().getInt("title");
        // The negative button only gets a listener when a helper was injected
        NegativeListener onClickListener = this.unblockDialogHelper == null ? null : new NegativeListener(this, 16);
        ConfirmListener onClickListener3 = new ConfirmListener(host, this, 1);
        AlertBuilder builder = AlertDialogs.newBuilder(host);
        builder.setMessage(string);
        // A missing "title" reads as 0, so no title is set.
        if (i != 0) {
            builder.setTitle(i);
        }
        builder.setNegativeButton(onClickListener, R.string.APKTOOL_DUMMYVAL_0x7f123092);
        builder.setPositiveButton(onClickListener3, R.string.APKTOOL_DUMMYVAL_0x7f1236e7);
        if (this.cancelableOnTouchOutside) {
            DismissListener dismissListener = new DismissListener(host, 0);
            builder.controller.setOnDismissListener(dismissListener);
        }
        Dialog create = builder.create();
        // Set to the opposite of the flag: when it is true, the dismiss listener is attached and
        // outside touches do not cancel.
        create.setCanceledOnTouchOutside(!this.cancelableOnTouchOutside);
        return create;
    }

    public UnblockDialogFragment(int i) {}
}
