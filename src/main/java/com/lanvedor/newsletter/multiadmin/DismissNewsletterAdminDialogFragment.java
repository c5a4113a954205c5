/*
 * Builds the confirmation dialog for this fragment, picking title and message by whether
 * adminManager.isMe holds for the newsletter JID read from newsletterJidLazy. adminManager is set
 * by the base class's injectDialogFragment during onAttach, and the fragment lifecycle runs
 * onAttach before onCreateDialog.
 */
package com.lanvedor.newsletter.multiadmin;

import X.AbPropsFlags;
import X.AdminViewModelFactory;
import X.ArrayListUtils;
import X.Constants;
import X.CoroutineScope;
import X.DialogBuilder;
import X.DialogButtonListener;
import X.FragmentResourceHelper;
import X.LazyFactory;
import X.MeManager;
import X.Preconditions2;
import X.UnfollowCheckboxListener;
import X.ViewModelLazy;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;

public final class DismissNewsletterAdminDialogFragment extends Hilt_DismissNewsletterAdminDialogFragment {
    public MeManager adminManager;
    public CoroutineScope dialogHelper;
    public final ViewModelLazy newsletterJidLazy = LazyFactory.lazy(Constants.LAZY_MODE, new AdminViewModelFactory(this));

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        MeManager meManager = this.adminManager;
        // When adminManager was never injected, no dialog is built and the method ends in a throw.
        if (meManager != null) {
            boolean isMe = meManager.isMe(AbPropsFlags.getNewsletterJid(this.newsletterJidLazy));
            View inflate = View.inflate(A19(), R.layout.APKTOOL_DUMMYVAL_0x7f0e09f7, null);
            TextView textView = ArrayListUtils.findViewById(inflate, R.id.unfollow_newsletter_checkbox);
            textView.setText(R.string.APKTOOL_DUMMYVAL_0x7f1230b5);
            DialogBuilder builder = FragmentResourceHelper.createDialogBuilder(this);
            builder.setTitleResource(isMe ? R.string.APKTOOL_DUMMYVAL_0x7f120edc : R.string.APKTOOL_DUMMYVAL_0x7f120ed1);
            builder.setMessageResource(isMe ? R.string.APKTOOL_DUMMYVAL_0x7f120edb : R.string.APKTOOL_DUMMYVAL_0x7f120ed0);
            // The inflated layout with its checkbox goes into the dialog only when isMe is true.
            // When it is false, the dialog has only the title, the message and the two buttons.
            if (isMe) {
                builder.setDialogView(inflate);
            }
            // The positive listener gets the checkbox view and isMe, so when isMe is false it
            // holds a view that was never put in the dialog.
            builder.setPositiveButton(this, new UnfollowCheckboxListener(textView, this, 0, isMe), R.string.APKTOOL_DUMMYVAL_0x7f121ec2);
            builder.setNegativeButton(this, new DialogButtonListener(this, 26), R.string.APKTOOL_DUMMYVAL_0x7f1236e7);
            return Preconditions2.createDialog(builder);
        }
        ArrayListUtils.throwNotInitialized();
        throw null;
    }
}
