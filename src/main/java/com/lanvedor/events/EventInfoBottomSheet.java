/*
 * Screen component that shows event information backed by an EventInfoViewModel, which A1z builds
 * from an injected factory, a lazily resolved owner and a lazily resolved mode. A1z then looks up
 * the close button and title views and launches state collection on the main dispatcher. On a
 * fresh start at the MAIN step, it also collects the view model's navigationFlow. It registers a
 * "RESULT" listener whose SUCCESS flag calls A26. A1y saves the current step as an ordinal, and
 * A1g writes it back into the view model state; A1g throws if the view model is not yet set.
 */
package com.lanvedor.events;

import X.AlertDialogBuilder;
import X.AppConfig;
import X.ActivityHelper;
import X.ArrayListUtils;
import X.ComponentUtils;
import X.Constants;
import X.DialogNegativeButton;
import X.DialogPositiveButton;
import X.DialogUtils;
import X.EventDetails;
import X.EventInfoMode;
import X.EventInfoState;
import X.EventInfoStep;
import X.EventInfoViewModel;
import X.EventInfoViewModelFactory;
import X.FragmentListHelper;
import X.FragmentResourceHelper;
import X.NullChecks;
import X.LazyFactory;
import X.LazyValue;
import X.LifecycleScope;
import X.MutableStateHolder;
import X.ViewModelFactoryAdapter;
import X.ViewModelResolver;
import X.ViewModelScopes;
import X.CoroutineConfig;
import X.WithContextHelper;
import X.UiDispatchers;
import X.OwnerSupplier;
import X.ViewModelArgsSupplier;
import X.ArgsSupplier;
import X.StepSupplier;
import X.ModeSupplier;
import X.ResultListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelnerio.R;
import com.lanvedor.WaImageView;
import com.lanvedor.WaTextView;

import java.util.Iterator;
import java.util.List;

public final class EventInfoBottomSheet extends Hilt_EventInfoBottomSheet {
    public final LazyValue viewModelArgsLazy;
    /**
     * Built from a StepSupplier given MAIN; back handling and A1z compare its value against EDIT
     * and MAIN.
     */
    public final LazyValue currentStepLazy;
    /**
     * Supplies the owner passed to the view model factory adapter in A1z.
     */
    public final LazyValue scopeLazy;
    public final LazyValue sourceArgsLazy;
    /**
     * Built from a ModeSupplier given NONE; its value is the first argument of the factory
     * adapter.
     */
    public final LazyValue pendingActionLazy;
    /**
     * Assigned only in A1z; every reader calls throwUninitialized while it is still null.
     */
    public EventInfoViewModel eventInfoViewModel;
    public EventInfoViewModelFactory viewModelFactory;
    public AppConfig appConfig;
    /**
     * Both view fields are set in A1z and cleared in A1q.
     */
    public WaImageView closeButton;
    public WaTextView titleView;

    public static final void handleSuccessResult(
            Bundle bundle, EventInfoBottomSheet this$0) {
        NullChecks.checkParameter(bundle, 2);
        if (bundle.getBoolean("SUCCESS")) {
            this$0.A26();
        }
    }

    public EventInfoBottomSheet() {
        scopeLazy = LazyFactory.lazy(new OwnerSupplier(this));
        // This mode is shared by three of the lazies, while scopeLazy and sourceArgsLazy use the
        // plain lazy.
        Integer integer = Constants.LAZY_MODE;
        viewModelArgsLazy = LazyFactory.lazyWithMode(integer, new ViewModelArgsSupplier(this));
        sourceArgsLazy = LazyFactory.lazy(new ArgsSupplier(this));
        EventInfoStep t = EventInfoStep.MAIN;
        currentStepLazy = LazyFactory.lazyWithMode(integer, new StepSupplier(this, t));
        EventInfoMode v = EventInfoMode.NONE;
        pendingActionLazy = LazyFactory.lazyWithMode(integer, new ModeSupplier(this, v));
    }

    @Override
    public void A1g(Bundle bundle) {
        EventInfoStep t;
        super.A1g(bundle);
        if (bundle != null) {
            // getInt yields 0 when STATE_CURRENT_STEP is absent, which selects the first
            // EventInfoStep constant.
            Integer i = Integer.valueOf(bundle.getInt("STATE_CURRENT_STEP"));
            if (i != null) {
                // The index is the ordinal written by A1y, so the order of the EventInfoStep
                // constants must not change between save and restore. An index past values()
                // throws ArrayIndexOutOfBoundsException.
                t = EventInfoStep.values()[i];
                EventInfoViewModel q = eventInfoViewModel;
                if (q == null) {
                    NullChecks.throwUninitialized("eventInfoViewModel");
                    throw null;
                }
                NullChecks.checkParameter(t, 0);
                MutableStateHolder e = q.mutableState;
                Object o;
                EventDetails details;
                List list;
                List list1;
                // Swap in the restored step atomically, keeping the rest of the state
                do {
                    Object value;
                    o = value = e.getValue();
                    EventInfoState u = (EventInfoState) value;
                    details = u.details;
                    list = u.entries;
                    list1 = u.extraEntries;
                } while (!e.compareAndSet(o, new EventInfoState(details, t, list, list1, false)));
            }
        }
    }

    @Override
    public View A1o(Bundle bundle, LayoutInflater inflater, ViewGroup viewGroup) {
        NullChecks.checkParameter(inflater, 0);
        // attachToRoot is false because the framework attaches the returned view itself.
        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e05dc, viewGroup, false);
    }

    @Override
    public void A1q() {
        // Any click listener is detached before the reference is dropped, so the view keeps no
        // callback into this sheet.
        View view = closeButton;
        if (view != null) {
            view.setOnClickListener(null);
        }
        closeButton = null;
        titleView = null;
        super.A1q();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        List list = FragmentListHelper.getFragments(this);
        NullChecks.checkNotNull(list);
        Iterator iterator = list.iterator();
        Object o;
        // Forward the result to the create/edit fragment, if one is shown
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!(o instanceof EventCreateOrEditFragment));
        // o is null when no EventCreateOrEditFragment is in the list, and the result then goes
        // only to super.
        Fragment fragment = (Fragment) o;
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void A1y(Bundle bundle) {
        NullChecks.checkParameter(bundle, 0);
        super.A1y(bundle);
        EventInfoViewModel q = eventInfoViewModel;
        if (q == null) {
            NullChecks.throwUninitialized("eventInfoViewModel");
            throw null;
        }
        // The step is stored as its ordinal, and A1g maps it back through EventInfoStep.values().
        bundle.putInt("STATE_CURRENT_STEP", ((EventInfoState) q.stateFlow.getValue()).step.ordinal());
    }

    @Override
    public void A1z(Bundle bundle, View view) {
        NullChecks.checkParameter(view, 0);
        super.A1z(bundle, view);
        // Without the injected factory no view model can be built, so the method falls through to
        // throwUninitialized at the end.
        EventInfoViewModelFactory eventInfoViewModelFactory = viewModelFactory;
        if (eventInfoViewModelFactory != null) {
            Object owner = NullChecks.getLazyValue(this.scopeLazy);
            Object entryPoint = pendingActionLazy.getValue();
            NullChecks.checkParameter(entryPoint, 2);
            ViewModelFactoryAdapter factoryAdapter = new ViewModelFactoryAdapter(entryPoint, eventInfoViewModelFactory, owner, 2);
            // Everything below, both coroutine blocks and A1y read this assignment, so it must
            // happen first.
            eventInfoViewModel = new ViewModelResolver(factoryAdapter, this).get(EventInfoViewModel.class);
            closeButton = ComponentUtils.findImageView(view, R.id.event_info_close_button);
            titleView = ArrayListUtils.findTextView(view, R.id.event_info_bottom_sheet_title);
            LifecycleScope lifecycleScope = FragmentResourceHelper.getLifecycleScope(this);
            EventInfoBottomSheet$onViewCreated$1 collectState = new EventInfoBottomSheet$onViewCreated$1(this, null);
            // Starts the repeat-on-lifecycle state collector; the returned Integer is passed as
            // the first argument of collectInScope.
            Integer start = ArrayListUtils.launchInScope(UiDispatchers.MAIN, collectState, lifecycleScope);
            LazyValue eventInfoStepViewModel = currentStepLazy;
            // A non-null bundle means the sheet is being recreated from saved state, so
            // navigationFlow collection starts only on a fresh creation at the MAIN step.
            if (eventInfoStepViewModel.getValue() == EventInfoStep.MAIN && bundle == null) {
                EventInfoViewModel q = eventInfoViewModel;
                if (q == null) {
                    NullChecks.throwUninitialized("eventInfoViewModel");
                    throw null;
                }
                CoroutineConfig scope = ViewModelScopes.viewModelScope(q);
                // This collection runs in the view model's scope, not the sheet's lifecycle scope.
                WithContextHelper.collectInScope(start, q.navigationFlow, new EventInfoViewModelLogNavigateToEventInfoClosure(q, null), scope);
            }
            // The listener is tied to this sheet as lifecycle owner, so results under "RESULT" are
            // delivered through handleSuccessResult.
            A1C().setFragmentResultListener("RESULT", this, (requestKey, result) -> handleSuccessResult(result, this));
            return;
        }
        NullChecks.throwUninitialized("eventInfoViewModelFactory");
        throw null;
    }

    /**
     * Builds and shows an alert with a title, a message, a positive button bound to the sheet and
     * a negative button; the binding helpers decide what each button does.
     */
    public static final void showDiscardDialog(EventInfoBottomSheet sheet) {
        AlertDialogBuilder c = ActivityHelper.dialogBuilder(sheet);
        c.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f120f56);
        c.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f120f53);
        DialogPositiveButton.bindPositiveButton(c, sheet, 16, R.string.APKTOOL_DUMMYVAL_0x7f120f54);
        DialogNegativeButton.bindNegativeButton(c, 18, R.string.APKTOOL_DUMMYVAL_0x7f120f55);
        DialogUtils.showDialog(c);
    }

    public static final void handleBackPress(EventInfoBottomSheet this$0) {
        // At the EDIT step back calls A26 directly. The step comes from currentStepLazy, not from
        // the view model's state flow.
        if (this$0.currentStepLazy.getValue() == EventInfoStep.EDIT) {
            this$0.A26();
            return;
        }
        EventInfoViewModel q = this$0.eventInfoViewModel;
        if (q != null) {
            // Every other step delegates back handling to the view model.
            q.handleBack();
        } else {
            NullChecks.throwUninitialized("eventInfoViewModel");
            throw null;
        }
    }
}
