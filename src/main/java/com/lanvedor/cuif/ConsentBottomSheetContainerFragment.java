/*
 * Bottom sheet dialog fragment that hosts another fragment in a vertical container and ties its
 * dismissal to shared consent-sheet bookkeeping. A caller sets fragmentAndTag, and optionally
 * sheetHeight, before the view is created. A1o then inflates the layout, commits the held fragment
 * into the container through the child fragment host, and registers a view-tree listener when a
 * height is given. On dismiss the injected handler is told, and then the shared open-sheets stack
 * loses its top entry.
 */
package com.lanvedor.cuif;

import X.BottomSheetConfig;
import X.ConsentSheetDismissHandler;
import X.ConsentSheets;
import X.FragmentHost;
import X.FragmentOperation;
import X.JsonHelper;
import X.ServiceInjector;
import X.StringHelper;
import X.ViewFinder;
import X.ViewTreeListeners;
import X._00H;
import X._0mn;
import X._11I;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

import java.util.Stack;

public final class ConsentBottomSheetContainerFragment extends Hilt_ConsentBottomSheetContainerFragment {
    public LinearLayout container;
    /**
     * Optional; only when non-null does A1o register a view-tree listener on the container.
     */
    public Integer sheetHeight;
    /**
     * Child fragment (first) and its tag (second); if either is null, A1o places nothing and
     * returns the bare layout.
     */
    public _11I fragmentAndTag;
    public final _00H dismissHandlerProvider = ServiceInjector.lazy(82504);

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        _0mn.A0Q(layoutInflater, 0);
        View inflate = layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0fb9, viewGroup, false);
        this.container = ViewFinder.find(inflate, R.id.wa_bloks_bottom_sheet_fragment_container);
        _11I pair = this.fragmentAndTag;
        if (pair != null) {
            Object obj = pair.first;
            if (obj != null) {
                Object obj2 = pair.second;
                if (obj2 != null) {
                    Fragment fragment = (Fragment) obj;
                    String str = (String) obj2;
                    JsonHelper.checkNotNull(fragment, 0, str);
                    LinearLayout linearLayout = this.container;
                    if (linearLayout != null) {
                        // The container's own view id is the slot the child fragment is placed
                        // into.
                        Number valueOf = Integer.valueOf(linearLayout.getId());
                        if (valueOf != null) {
                            FragmentHost host = StringHelper.getChildFragmentHost(this);
                            FragmentOperation operation = new FragmentOperation(host);
                            operation.place(fragment, str, valueOf.intValue());
                            operation.commit();
                        }
                    }
                    // The listener is registered only when a sheet height was supplied, with this
                    // fragment passed to the container's observer.
                    if (this.sheetHeight != null) {
                        LinearLayout linearLayout2 = this.container;
                        if (linearLayout2 != null) {
                            ViewTreeObserver viewTreeObserver = linearLayout2.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                ViewTreeListeners.add(viewTreeObserver, this, 2);
                            }
                        }
                    }
                }
            }
        }
        return inflate;
    }

    @Override
    public void configureBottomSheet(BottomSheetConfig config) {
        _0mn.A0Q(config, 0);
        // The sheet is fixed in place, so users cannot drag it.
        config.setDraggable(false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The dismiss handler receives A1B()'s value before the stack pop and before the
        // superclass finishes the dismissal.
        _0mn.A0Q(dialogInterface, 0);
        ((ConsentSheetDismissHandler) this.dismissHandlerProvider.get()).onDismissed(A1B());
        Stack stack = ConsentSheets.openSheets;
        // openSheets is static state shared across consent sheets; the empty check keeps pop()
        // from throwing EmptyStackException.
        if (!stack.isEmpty()) {
            stack.pop();
        }
        super.onDismiss(dialogInterface);
    }
}
