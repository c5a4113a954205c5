/*
 * Dialog with positive and negative buttons about revoking an admin invite for one contact. On
 * attach, the listener is taken from the host context if the host implements RevokeInviteListener,
 * and clearListener resets it. The title and message are both formatted with the contact name,
 * read lazily from the arg_contact_name argument. Each button gets a click handler built with a
 * different int.
 */
package com.lanvedor.newsletter.multiadmin;

import X.AbPropsFlags;
import X.Constants;
import X.DialogBuilder;
import X.DialogClickHandler;
import X.FragmentArgs;
import X.FragmentHostContext;
import X.FragmentResourceHelper;
import X.LazyFactory;
import X.LazyValue;
import X.Preconditions2;
import X.RevokeInviteListener;
import X.RevokeViewModelInitializer;
import X.RuntimeChecks;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelnerio.R;

public final class RevokeNewsletterAdminInviteDialogFragment extends Hilt_RevokeNewsletterAdminInviteDialogFragment {
    /**
     * Null until attachContext finds a host that implements RevokeInviteListener, and set back to
     * null by clearListener.
     */
    public RevokeInviteListener listener;
    public final LazyValue viewModel = LazyFactory.createWithMode(Constants.LAZY_MODE, new RevokeViewModelInitializer(RevokeNewsletterAdminInviteDialogFragment.this));
    public final LazyValue contactName = FragmentArgs.lazyArgument(this, "arg_contact_name");


    @Override
    public void clearListener() {
        super.clearListener();
        this.listener = null;
    }

    @Override
    public void attachContext(final Context context) {
        RuntimeChecks.checkParameter(context, 0);
        super.attachContext(context);
        // Fills the listener only when it is unset, so one already assigned is kept across
        // reattachment.
        if (this.listener == null) {
            FragmentHostContext hostContext = this.hostContext();
            // A host that does not implement the interface leaves the listener null.
            listener = (hostContext instanceof RevokeInviteListener) ? (RevokeInviteListener)hostContext : null;
        }
    }

    @Override
    public Dialog buildDialog(final Bundle bundle) {
        final DialogBuilder waDialogBuilder = FragmentResourceHelper.dialogBuilder(this);
        // A new one-element format array is built for each of the two formatted strings.
        Object[] formatArgs = new Object[1];
        Object contactName = this.contactName.getValue();
        String s = AbPropsFlags.formatString(this, contactName, formatArgs, 0, R.string.APKTOOL_DUMMYVAL_0x7f122835);
        waDialogBuilder.setTitle(s);
        formatArgs = new Object[1];
        contactName = this.contactName.getValue();
        s = AbPropsFlags.formatString(this, contactName, formatArgs, 0, R.string.APKTOOL_DUMMYVAL_0x7f122833);
        waDialogBuilder.setMessage(s);
        waDialogBuilder.setPositiveButton(this, new DialogClickHandler(this, 27), R.string.APKTOOL_DUMMYVAL_0x7f122834);
        waDialogBuilder.setNegativeButton(this, new DialogClickHandler(this, 28), R.string.APKTOOL_DUMMYVAL_0x7f1236e7);
        return Preconditions2.toDialog(waDialogBuilder);
    }
}
