/*
 * Base for CommunityNewSubgroupSwitcherBottomSheet that gives the sheet a wrapped context and
 * fills its many dependency fields in one guarded pass. Attach through A1m or A1v builds
 * componentContext once via ensureComponentContext and then calls inject; A1k returns the wrapper
 * and A1l wraps the superclass inflater with FragmentContextWrapper.inflaterFor. inject draws
 * values from three sources reached through the fragment component cast to ComponentBuilder: its
 * viewModelOwner, its subgroupComponent and its own switcherDelegateProvider.
 */
package com.lanvedor.community;

import X.FragmentContextWrapper;

import X.ActivityContextChecker;
import X.AbPropsFlags;
import X.ArrayListUtils;
import X.BucketMerger;
import X.ComponentBinder;
import X.ComponentBuilder;
import X.ComponentHolder;
import X.ContextWrapperUnwrapper;
import X.FragmentComponent;
import X.FragmentResourceHelper;
import X.LazyWrapper;
import X.Preconditions2;
import X.SubgroupComponent;
import X.SubgroupLogger;
import X.SwitcherBinder;
import X.SwitcherDelegate;
import X.SwitcherFactory;
import X.SwitcherHelper;
import X.SwitcherStateHolder;
import X.SwitcherViewModel;
import X.ViewModelOwner2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_CommunityNewSubgroupSwitcherBottomSheet extends WDSBottomSheetDialogFragment {
    /**
     * Flipped before any dependency is looked up, so a repeated inject call skips the whole block.
     */
    public boolean injected = false;
    public boolean isInjectedContext;
    public ContextWrapper componentContext;

    /**
     * Creates componentContext and records isInjectedContext only while componentContext is null;
     * this class never resets the pair.
     */
    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ArrayListUtils.createContextWrapper(super.A1k(), this);
            this.isInjectedContext = ActivityContextChecker.isActivityContext(super.A1k());
        }
    }

    @Override
    public Context A1k() {
        // Example: with isInjectedContext true and super.A1k() null, the existing wrapper is still
        // returned; null requires both a null superclass context and a false flag.
        if (super.A1k() == null && !this.isInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater A1l(Bundle savedInstanceState) {
        LayoutInflater result = super.A1l(savedInstanceState);
        return FragmentContextWrapper.inflaterFor(result, this);
    }

    @Override
    public void A1m(Activity activity) {
        boolean sameActivity = true;
        super.A1m(activity);
        // An existing component context must belong to the activity being attached.
        if (this.componentContext != null) {
            // A wrapper left from an earlier attach whose unwrapped activity is not this very
            // instance makes sameActivity false for the check below.
            if (ContextWrapperUnwrapper.unwrap(this.componentContext) != activity) {
                sameActivity = false;
            }
        }
        Preconditions2.checkState(sameActivity);
        ensureComponentContext();
        inject();
    }

    @Override
    public void A1v(Context context) {
        super.A1v(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            FragmentComponent fragmentComponent = AbPropsFlags.getFragmentComponent(this);
            // Both casts rely on runtime types: this must be a
            // CommunityNewSubgroupSwitcherBottomSheet and the component a ComponentBuilder, or
            // Java throws ClassCastException with injected already true and no field set.
            CommunityNewSubgroupSwitcherBottomSheet communityNewSubgroupSwitcherBottomSheet = (CommunityNewSubgroupSwitcherBottomSheet) this;
            ComponentBuilder componentBuilder = (ComponentBuilder) fragmentComponent;
            // BucketMerger.initBottomSheet receives the sheet before any of its own fields are
            // assigned below.
            BucketMerger.initBottomSheet(communityNewSubgroupSwitcherBottomSheet);
            ViewModelOwner2 viewModelOwner2 = componentBuilder.viewModelOwner;
            // Lazy fields store LazyWrapper.of around a provider, so the provider itself is kept;
            // plain fields such as switcherHelper and logger call get() on their provider now,
            // during attach.
            communityNewSubgroupSwitcherBottomSheet.parentLazy = LazyWrapper.of(viewModelOwner2.parentProvider);
            communityNewSubgroupSwitcherBottomSheet.coordinatorLazy = LazyWrapper.of(ComponentHolder.getCoordinatorProvider(viewModelOwner2.componentHolder));
            // Kept in a local because viewModel and stateHolder are both taken from this subgroup
            // component further down.
            SubgroupComponent subgroupComponent = componentBuilder.subgroupComponent;
            communityNewSubgroupSwitcherBottomSheet.switcherHelper = (SwitcherHelper) ViewModelOwner2.getSwitcherHelperProvider(viewModelOwner2).get();
            communityNewSubgroupSwitcherBottomSheet.subgroupList = SwitcherFactory.getSubgroupList(viewModelOwner2);
            communityNewSubgroupSwitcherBottomSheet.subgroupLazy = LazyWrapper.of(ViewModelOwner2.getSubgroupProvider(viewModelOwner2));
            communityNewSubgroupSwitcherBottomSheet.communityRepository = ComponentBinder.getCommunityRepository(viewModelOwner2);
            communityNewSubgroupSwitcherBottomSheet.storeLazy = LazyWrapper.of(viewModelOwner2.storeProvider);
            communityNewSubgroupSwitcherBottomSheet.ownerLazy = LazyWrapper.of(viewModelOwner2.ownerProvider);
            communityNewSubgroupSwitcherBottomSheet.viewModel = (SwitcherViewModel) subgroupComponent.switcherViewModelProvider.get();
            communityNewSubgroupSwitcherBottomSheet.resources = FragmentResourceHelper.getOwnerResources(viewModelOwner2);
            communityNewSubgroupSwitcherBottomSheet.layoutHelper = SwitcherFactory.getLayoutHelper(viewModelOwner2);
            communityNewSubgroupSwitcherBottomSheet.binder = SwitcherBinder.getBinder(viewModelOwner2);
            communityNewSubgroupSwitcherBottomSheet.logger = (SubgroupLogger) viewModelOwner2.subgroupLoggerProvider.get();
            // delegate is the one field taken from ComponentBuilder's own provider rather than
            // from viewModelOwner2 or subgroupComponent.
            communityNewSubgroupSwitcherBottomSheet.delegate = (SwitcherDelegate) componentBuilder.switcherDelegateProvider.get();
            communityNewSubgroupSwitcherBottomSheet.preferences = FragmentResourceHelper.getPreferences(viewModelOwner2);
            communityNewSubgroupSwitcherBottomSheet.flagsLazy = LazyWrapper.of(viewModelOwner2.flagsProvider);
            communityNewSubgroupSwitcherBottomSheet.clock = FragmentResourceHelper.getHolderClock(viewModelOwner2.componentHolder);
            communityNewSubgroupSwitcherBottomSheet.stateHolder = (SwitcherStateHolder) subgroupComponent.switcherStateHolderProvider.get();
            communityNewSubgroupSwitcherBottomSheet.abProps = FragmentResourceHelper.getAbProps(viewModelOwner2);
        }
    }
}
