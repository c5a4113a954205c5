/*
 * UserControlBaseFragment subclass whose A1z registers a UserControlStateObserver on the view
 * model's events and launches the load-then-refresh coroutine in the lifecycle scope. handleEvent
 * dispatches on the event type. DialogActionEvent shows a long snackbar with an action on the host
 * activity's root view and then calls A26. TextUpdateEvent and ListItemTextEvent write their text
 * into messageView and itemView. Any other event goes to the base class.
 */
package com.lanvedor.usercontrol.view;

import X.SnackbarBuilder;
import X.Intrinsics;
import X.ActivityBase;
import X.Preconditions2;
import X.FragmentResourceHelper;
import X.ComponentBinder;
import X.ComponentResolver;
import X.LayoutModeUtils;
import X.DialogActionEvent;
import X.TextUpdateEvent;
import X.ListItemTextEvent;
import X.UserControlEvent;
import X.ActionClickListener;
import X.ObserverAdapter;
import X.DialogActionHandler;
import X.UserControlStateObserver;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.pelnerio.R;
import com.lanvedor.wds.components.list.listitem.WDSListItem;

public final class UserControlMessageLevelFragment extends UserControlBaseFragment {
    @Override
    public void A1z(Bundle bundle, View view) {
        Intrinsics.A0Q(view, 0);
        super.A1z(bundle, view);
        // The observer gets the root view and this fragment, and it is registered with the
        // fragment as owner before the coroutine is launched.
        LayoutModeUtils.getViewModel(this).events.observe(this, new ObserverAdapter(new UserControlStateObserver(view, this), 1));
        Preconditions2.launch(new UserControlMessageLevelFragment$onViewCreated$1(this, null), FragmentResourceHelper.getLifecycleScope(this));
    }

    @Override
    public void handleEvent(UserControlEvent userControlEvent) {
        if (userControlEvent instanceof DialogActionEvent) {
            ActivityBase activity = ComponentResolver.resolveActivity(this);
            String message = ((DialogActionEvent) userControlEvent).message;
            // The handler keeps both the event and this fragment; ActionClickListener with tag 41
            // wraps it as the snackbar's action.
            DialogActionHandler handler = new DialogActionHandler(userControlEvent, this);
            Intrinsics.A0Q(activity, 0);
            // The snackbar is attached to the activity's rootView rather than this fragment's
            // view, with the message carried by the event.
            SnackbarBuilder snackbar = SnackbarBuilder.make(null, activity.rootView, message, Snackbar.LENGTH_LONG);
            snackbar.setAction(new ActionClickListener(handler, 41), R.string.APKTOOL_DUMMYVAL_0x7f1230ae);
            // The action text color comes from ComponentBinder.resolveAttrColor, given a theme
            // attribute and a color resource.
            snackbar.setActionTextColor(ComponentBinder.resolveAttrColor(activity, R.attr.APKTOOL_DUMMYVAL_0x7f040afe, R.color.APKTOOL_DUMMYVAL_0x7f060bf8));
            snackbar.show();
            // A26 is called only after the snackbar has been shown.
            A26();
        } else if (userControlEvent instanceof TextUpdateEvent) {
            TextView textView = this.messageView;
            // When messageView or itemView is null, the matching text update is dropped.
            if (textView != null) {
                textView.setText(((TextUpdateEvent) userControlEvent).text);
            }
        } else if (userControlEvent instanceof ListItemTextEvent) {
            WDSListItem wDSListItem = this.itemView;
            if (wDSListItem != null) {
                wDSListItem.setText(((ListItemTextEvent) userControlEvent).text);
            }
        } else {
            super.handleEvent(userControlEvent);
        }
    }
}
