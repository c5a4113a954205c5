package com.lanvedor.usercontrol.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.FAQTextView;
import com.lanvedor.usercontrol.viewmodel.UserControlMessageLevelViewModel;
import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.pelnerio.R;

import X.AbConfig;
import X.ServiceLocator;
import X.UserControlEvent;

/**
 * The base of the user-control sheets about a business's messages: the sheet's views, its view
 * model, and the events of the view model handed to {@link #handleEvent}.
 */
public abstract class UserControlBaseFragment extends Hilt_UserControlBaseFragment {
    public AbConfig abProps;
    /** The node of the graph this sheet was injected from. */
    public ServiceLocator injectedService;
    public FAQTextView descriptionView;
    public TextView messageView;
    public WDSListItem itemView;
    /**
     * One observer instance, so onDestroyView removes exactly the one that was added for the view.
     */
    private final Observer<UserControlEvent> eventObserver = this::handleEvent;

    /** The sheet's view model, kept by the sheet. */
    public UserControlMessageLevelViewModel getViewModel() {
        // Scoped to this fragment, so every call returns the same instance while the fragment
        // lives.
        return new ViewModelProvider(this).get(UserControlMessageLevelViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.user_control_sheet;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        super.A1z(bundle, view);
        descriptionView = view.findViewById(R.id.user_control_desc);
        messageView = view.findViewById(R.id.user_control_message);
        itemView = view.findViewById(R.id.user_control_item);
        // The context is taken at click time; the outcome comes back as an event.
        itemView.setOnClickListener(v -> getViewModel().toggleMessages(A12()));
        // Every event is handled as it comes, also those sent before the sheet is started.
        getViewModel().events.observeForever(eventObserver);
    }

    @Override
    public void onDestroyView() {
        // observeForever is bound to no lifecycle, so without this the old view's observer would
        // keep acting.
        getViewModel().events.removeObserver(eventObserver);
        super.onDestroyView();
    }

    /** Handles an event that no sheet handled itself: DONE closes the sheet. */
    public void handleEvent(UserControlEvent event) {
        // Other events are ignored unless a subclass overrides this.
        if (event == UserControlEvent.DONE) {
            A26();
        }
    }
}
