/*
 * Builds an alert dialog with a text from resources, positive and negative buttons whose
 * DialogClickListener instances get codes 19 and 20, and a custom view inflated from a layout, and
 * then returns the created dialog.
 */
package com.lanvedor.events;

import X.AbPropsFlags;
import X.ComponentBinder;
import X.DialogClickListener;
import X.FragmentResourceHelper;
import X.Preconditions2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import X.AlertDialogBuilder;

import com.pelnerio.R;
import com.lanvedor.base.WaDialogFragment;

public final class EventRemindersDialogFragment extends WaDialogFragment {
    public EventRemindersDialogFragment() {}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = ComponentBinder.createBuilder(this);

        builder.A0B(R.string.APKTOOL_DUMMYVAL_0x7f121163);
        builder.setPositiveButton(R.string.APKTOOL_DUMMYVAL_0x7f121ec2, new DialogClickListener(19));
        builder.setNegativeButton(R.string.APKTOOL_DUMMYVAL_0x7f1236e7, new DialogClickListener(20));

        // The view is inflated without a parent, and setView then places it in the dialog built
        // below.
        View view = AbPropsFlags.inflate(FragmentResourceHelper.requireContext(this), null, R.layout.APKTOOL_DUMMYVAL_0x7f0e0537);
        builder.setView(view);

        return Preconditions2.create(builder);
    }

    public EventRemindersDialogFragment(int i) {}
}
