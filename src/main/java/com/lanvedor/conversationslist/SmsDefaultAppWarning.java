/*
 * Checks which app would handle a SENDTO intent carrying the same data this activity was started
 * with, and shows one of two dialogs depending on whether that handler is in the "com.pelnerio"
 * package. Dependencies, including the warning view model, are injected through an injection
 * listener registered in the constructor. onCreateDialog builds the dialog for each id, wiring its
 * buttons and cancel behaviour to numbered listener codes.
 */
package com.lanvedor.conversationslist;

import X.AlertDialogBuilder;
import X.DialogBuilderFactory;
import X.ActivityComponent;
import X.ComponentHolder;
import X.BaseActivity;
import X.AbPropsFlags;
import X.BottomSheetInjector;
import X.JsonHelper;
import X.MenuUtils;
import X.DialogClickListener;
import X.DialogListeners;
import X.ActivityInitializer;
import X.WarningViewModel;
import X.SmsDefaultAppHelper;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.pelnerio.R;

public class SmsDefaultAppWarning extends BaseActivity {
    public WarningViewModel viewModel;
    /**
     * Guards injectMembers so that repeated calls inject only once.
     */
    public boolean injected = false;

    public SmsDefaultAppWarning() {
        this(0);
    }

    public SmsDefaultAppWarning(int i) {
        // The int argument is ignored; the no-arg constructor routes here, so the listener is
        // registered for every instance.
        ActivityInitializer.addInjectionListener(this, 25);
    }

    @Override
    public void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponent component = MenuUtils.getComponent(this);
            MenuUtils.injectBase(component, this, AbPropsFlags.provideFlags(component));
            BottomSheetInjector.injectCommon(component, this);
            ComponentHolder holder = component.holder;
            MenuUtils.injectActivity(component, holder, this, ComponentHolder.provideDependencies(holder));
            viewModel = (WarningViewModel) ActivityComponent.warningViewModelProvider(component).get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = JsonHelper.newIntent("android.intent.action.SENDTO");
        intent.setData(getIntent().getData());
        // resolveActivity returns null when no activity handles the intent, which falls through to
        // dialog 1, as does a match in another package.
        ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
        // Dialog 0 when this app already handles SENDTO, dialog 1 otherwise
        if (info != null) {
            PackageItemInfo activityInfo = info.activityInfo;
            if (activityInfo != null && "com.pelnerio".equals(activityInfo.packageName)) {
                SmsDefaultAppHelper.showDialog(this, 0);
                return;
            }
        }
        SmsDefaultAppHelper.showDialog(this, 1);
    }

    @Override
    public Dialog onCreateDialog(int i) {
        AlertDialogBuilder builder;
        int dismissMode;
        // Ids other than 0 and 1 are left to the base implementation.
        if (i != 0) {
            if (i != 1) {
                return super.onCreateDialog(i);
            }
            builder = DialogBuilderFactory.newBuilder(this);
            builder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f123599);
            builder.setPositiveButton(DialogListeners.clickListener(this, 11), R.string.APKTOOL_DUMMYVAL_0x7f122bdb);
            DialogListeners.setNegativeButton(builder, this, 12, R.string.APKTOOL_DUMMYVAL_0x7f122be5);
            // Dialog 1 offers only positive and negative buttons, and its cancel listener gets
            // mode 2.
            dismissMode = 2;
        } else {
            builder = DialogBuilderFactory.newBuilder(this);
            builder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f12359a);
            builder.setPositiveButton(DialogListeners.clickListener(this, 8), R.string.APKTOOL_DUMMYVAL_0x7f122bdb);
            builder.setNeutralButton(DialogListeners.clickListener(this, 9), R.string.APKTOOL_DUMMYVAL_0x7f122be4);
            DialogListeners.setNegativeButton(builder, this, 10, R.string.APKTOOL_DUMMYVAL_0x7f122be5);
            // Dialog 0 adds a neutral button and gives its cancel listener mode 1, so a cancel can
            // be told apart from one on dialog 1.
            dismissMode = 1;
        }
        builder.setOnCancelListener(new DialogClickListener(this, dismissMode));
        return builder.create();
    }
}
