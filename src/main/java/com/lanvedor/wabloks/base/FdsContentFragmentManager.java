/*
 * Hosts one child fragment at a time inside a frame container and drives it from a keyed event
 * bus. A1o inflates the layout and keeps the container. A1z subscribes two FdsEventHandler
 * instances, one for screen events and one for modal events, and then posts an FdsStateEvent with
 * 0, but only when the lazy bus key yields a non-null string. A1p unsubscribes from the same bus
 * and drops the container. showFragment commits a back-stack transaction that places a fragment
 * into that container, so it needs A1o to have run and A1p not yet. Menu creation and item
 * selection are forwarded to whatever fragment currently occupies the container.
 */
package com.lanvedor.wabloks.base;

import X.ProviderHelpers;
import X.EventBusLookup;
import X.FcsEventBus;
import X.FdsEventHandler;
import X.FdsStateEvent;
import X.FdsModalEvent;
import X.FdsScreenEvent;
import X.BusKeyInitializer;
import X.InstanceProvider;
import X.NullChecks;
import X.LazyFactory;
import X.LazyValue;
import X.FragmentTransactionBuilder;
import X.AbPropsFlags;
import X.ContinuationCallbackFactory;
import X.ActivityHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;

import java.util.LinkedList;
import java.util.Queue;

public final class FdsContentFragmentManager extends Hilt_FdsContentFragmentManager {
    /**
     * Set by A1o and nulled by A1p; showFragment reads its id, so it must be non-null whenever a
     * fragment is shown.
     */
    public FrameLayout container;
    public final InstanceProvider eventBusProvider = ProviderHelpers.createInstanceProvider();
    public boolean firstFragment = true;
    public final Queue pendingQueue = new LinkedList();
    /**
     * Resolved through AbPropsFlags.lazyString in both A1z and A1p; a null result skips all bus
     * work in either method.
     */
    public final LazyValue busKey = LazyFactory.create(new BusKeyInitializer(this));

    public static final void showFragment(Fragment fragment, FdsContentFragmentManager fdsContentFragmentManager, String str) {
        FragmentTransactionBuilder transaction = ContinuationCallbackFactory.beginTransaction(fdsContentFragmentManager);
        // The str argument is passed as the back-stack entry name.
        transaction.addToBackStack(str);
        transaction.reorderingAllowed = true;
        ActivityHelper.prepareTransaction(transaction);
        View view = fdsContentFragmentManager.container;
        // Fails when A1o has not run yet or A1p has already cleared the container.
        NullChecks.checkNotNull(view);
        transaction.placeFragment(fragment, null, view.getId());
        transaction.commit();
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fds_content_fragment_manager, viewGroup, false);
        this.container = (FrameLayout) inflate.findViewById(R.id.wa_fcs_modal_fragment_container);
        return inflate;
    }

    @Override
    public void A1p() {
        // Resolves the same key used in A1z, so the unsubscribe targets the bus the handlers were
        // registered on.
        String str = AbPropsFlags.lazyString(this.busKey);
        if (str != null) {
            EventBusLookup.find(this.eventBusProvider, str).unsubscribe(this);
        }
        this.container = null;
        // Sets the framework's super-call flag directly, since no super implementation is invoked
        // here.
        this.mCalled = true;
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        String str = AbPropsFlags.lazyString(this.busKey);
        if (str != null) {
            FcsEventBus eventBus = EventBusLookup.find(this.eventBusProvider, str);
            // The two handlers differ only in the int passed along with this; each is bound to one
            // event class.
            eventBus.subscribe(new FdsEventHandler(this, 20), FdsScreenEvent.class, eventBus);
            eventBus.subscribe(new FdsEventHandler(this, 21), FdsModalEvent.class, eventBus);
            // The state event is posted only after both subscriptions are in place.
            eventBus.post(new FdsStateEvent(0));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Menu handling is delegated to the fragment currently shown in the container.
        Fragment childFragment = A1C().findFragmentById(R.id.wa_fcs_modal_fragment_container);
        if (childFragment != null) {
            childFragment.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    @Override
    public boolean A22(MenuItem menuItem) {
        // The same container lookup as onCreateOptionsMenu; with no fragment there, false is
        // returned and the item is left unhandled.
        Fragment childFragment = A1C().findFragmentById(R.id.wa_fcs_modal_fragment_container);
        if (childFragment != null) {
            return childFragment.onOptionsItemSelected(menuItem);
        }
        return false;
    }
}
