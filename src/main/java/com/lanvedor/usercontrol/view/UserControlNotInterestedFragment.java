/*
 * UserControlBaseFragment subclass whose A1z puts a fixed string resource into messageView and
 * launches the coroutine that marks not-interested and then refreshes. handleEvent writes
 * ListItemTextEvent text into itemView. For LinkEvent it renders the text with an "undo" link in
 * descriptionView and applies the abProps link configuration to that view. It forwards every other
 * event to the base class.
 */
package com.lanvedor.usercontrol.view;

import X.AbConfig;
import X.Intrinsics;
import X.ColorResolver;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ListItemTextEvent;
import X.UserControlEvent;
import X.LinkEvent;
import X.LinkTextFormatter;
import X.ClickHandlerFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelnerio.R;
import com.lanvedor.FAQTextView;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

public final class UserControlNotInterestedFragment extends UserControlBaseFragment {
    public UserControlNotInterestedFragment() {}

    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        TextView textView = this.messageView;
        // The message is set before the coroutine is launched, and a null messageView skips it.
        if (textView != null) {
            textView.setText(R.string.APKTOOL_DUMMYVAL_0x7f123052);
        }
        Preconditions2.launch(new UserControlNotInterestedFragment$onViewCreated$1(this, null), FragmentResourceHelper.getLifecycleScope(this));
    }

    @Override
    public void handleEvent(UserControlEvent userControlEvent) {
        // ListItemTextEvent is tested first; the LinkEvent branch is reached only through the else
        // of the negated test below.
        if (userControlEvent instanceof ListItemTextEvent) {
            WDSListItem wDSListItem = this.itemView;
            if (wDSListItem != null) {
                wDSListItem.setText(((ListItemTextEvent) userControlEvent).text);
            }
        } else if (!(userControlEvent instanceof LinkEvent)) {
            super.handleEvent(userControlEvent);
        } else {
            String str = ((LinkEvent) userControlEvent).text;
            TextView textView = this.descriptionView;
            if (textView != null) {
                // LinkTextFormatter.format gets the event text, the "undo" marker, a click handler
                // from ClickHandlerFactory for this fragment with tag 19, and a resolved link
                // color.
                Context context = A12();
                // Renders the text with a clickable "undo" link
                textView.setText(LinkTextFormatter.format(context, null, ClickHandlerFactory.create(this, 19), str, "undo", ColorResolver.getColor(A12(), R.color.APKTOOL_DUMMYVAL_0x7f060e67), false));
            }
            // The same descriptionView field is read again as a FAQTextView, so the link
            // configuration is applied after the text has been set, and both steps skip when it is
            // null.
            FAQTextView fAQTextView = this.descriptionView;
            if (fAQTextView != null) {
                AbConfig config = this.abProps;
                // abProps is filled by inject during attach; if it is still null, the
                // uninitialized-property exception for abProps is raised instead.
                if (config != null) {
                    ComponentBinder.applyLinkAbConfig(fAQTextView, config);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("abProps");
                    throw null;
                }
            }
        }
    }

    /**
     * Ignores its int argument and does the same as the no-argument constructor.
     */
    public UserControlNotInterestedFragment(int i) {}
}
