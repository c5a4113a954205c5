/*
 * Hosts SuspendedGroupFragment in a container and sets the screen's title and toolbar.
 */
package com.lanvedor.conversationslist;

import X.BaseActivity;
import X.FragmentTransactionBuilder;
import X.ComponentBinder;
import X.ActivityHelper;

import android.os.Bundle;

import com.pelnerio.R;

public final class SuspendedGroupActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0e3b);
        // Only on a fresh start; after recreation the bundle is non-null and the fragment is not
        // added a second time.
        if (bundle == null) {
            FragmentTransactionBuilder transaction = ComponentBinder.beginTransaction(this);
            transaction.add(new SuspendedGroupFragment(), R.id.container);
            transaction.commit();
        }
        setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122c0a);
        ActivityHelper.setupToolbar(this);
    }
}
