/*
 * Shows a links gallery built on GalleryFragmentBase. The constructor fixes the final fields from
 * ServiceInjector, ServiceLocator and _0sW lookups. A1v builds A01 from the A0C field only after
 * the superclass has filled it. A1z creates a _5sU adapter and attaches it to the base class's
 * A02.
 */
package com.lanvedor.gallery.ui;

import X.Axt;
import X._00H;
import X._0mn;
import X._0sW;
import X.ServiceLocator;
import X.ContactStatusList;
import X.ServiceInjector;
import X._0vS;
import X._1XC;
import X._1cH;
import X._1gk;
import X._1oW;
import X._2kK;
import X.Preconditions2;
import X._40I;
import X.DisplayConstants;
import X._5sU;
import X._6dA;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class LinksGalleryFragment extends Hilt_LinksGalleryFragment {
    public Axt A00;
    public _1cH A01;
    public _40I A02;
    public final _1XC A03;
    public final _6dA A04;
    public final _1gk A05;
    public final _2kK A06;
    public final _1oW A07;
    public final _00H A08;
    public final _00H A09;
    public final _00H A0A;

    public LinksGalleryFragment() {
        // The name goes up through the superclass constructors to GalleryFragmentBase.
        super("LinksFragment");
        ((Hilt_LinksGalleryFragment) this).injected = false;
        this.A0A = Preconditions2.A0b();
        this.A05 = DisplayConstants.A0Z();
        this.A03 = Preconditions2.A0k();
        // The numeric keys are passed unchanged to the lookups; each key selects the object for
        // its field.
        this.A08 = ServiceInjector.A02(33020);
        this.A09 = ServiceInjector.A02(65717);
        this.A07 = (_1oW) _0sW.A06(32873);
        this.A06 = (_2kK) ServiceLocator.A03(66608);
        this.A04 = (_6dA) _0sW.A06(50178);
    }

    @Override
    public void A1v(Context context) {
        _0mn.A0Q(context, 0);
        // A0C is filled inside A23, which this super call reaches, so A0C must be read after it.
        // Read earlier, it would still be unset on the first call.
        super.A1v(context);
        ContactStatusList contactStatusList = this.A0C;
        // The false flag is passed to the _0vS constructor along with the list.
        _0vS statusListWrapper = new _0vS(contactStatusList, false);
        this.A01 = new _1cH(statusListWrapper);
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        _0mn.A0Q(view, 0);
        super.A1z(bundle, view);
        // The same adapter is stored in A09 and set on A02, so both refer to one instance.
        _5sU adapter = new _5sU(this);
        super.A09 = adapter;
        ((GalleryFragmentBase) this).A02.setAdapter(adapter);
    }
}
