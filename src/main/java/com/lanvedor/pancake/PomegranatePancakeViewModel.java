/*
 * View model for the Pomegranate screen that forwards every PancakeActions call to a
 * ConsentHandler. It also provides a lazily built state for the fragment's second collector. The
 * constructor builds the handler from the age-collection source and a scope made from the init
 * params' data source. It then fetches a PancakeService from ServiceLocator and sets up
 * lazyState$delegate. onCleared resets the handler's polling flag and cancels its job.
 */
package com.lanvedor.pancake;

import X.AgeCollectionSource;
import X.ConsentHandler;
import X.CoroutineScope;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.Lazy;
import X.LazyFactory;
import X.PancakeActions;
import X.PancakeService;
import X.PomegranateStateSupplier;
import X.ServiceLocator;
import X.StateFlow;
import X.ViewModel;
import X.ViewModelInitParams;

public final class PomegranatePancakeViewModel extends ViewModel implements PancakeActions {
    public final ConsentHandler consentHandler;
    public final PancakeService service;
    public final Lazy lazyState$delegate;

    public PomegranatePancakeViewModel(ViewModelInitParams viewModelInitParams, AgeCollectionSource ageCollectionSource) {
        // The index returned by this check is reused as the parameter index when the looked-up
        // service is checked below.
        int index = Intrinsics.checkNotNullParametersIndexed(viewModelInitParams, ageCollectionSource, 1);
        CoroutineScope scope = FragmentResourceHelper.createScope(viewModelInitParams.dataSource.value);
        ConsentHandler consentHandler = new ConsentHandler(ageCollectionSource, scope);
        PancakeService pancakeService = (PancakeService) ServiceLocator.get(32779);
        Intrinsics.checkNotNullParameter(pancakeService, index);
        this.consentHandler = consentHandler;
        this.service = pancakeService;
        // The supplier receives this view model, and the state is built on first access, after all
        // the fields above have been assigned.
        this.lazyState$delegate = LazyFactory.lazy(new PomegranateStateSupplier(this));
    }

    @Override
    public void onCleared() {
        ConsentHandler handler = this.consentHandler;
        // The polling flag is cleared first, then the job is cancelled with no cause; these are
        // the same two steps the Dosa view model takes.
        handler.pollingInProgress.set(false);
        handler.job.cancel(null);
    }

    @Override
    public void onLinkClicked() {
        this.consentHandler.onLinkClicked();
    }

    @Override
    public StateFlow getStateFlow() {
        return this.consentHandler.getStateFlow();
    }

    @Override
    public void dismiss() {
        this.consentHandler.dismiss();
    }

    @Override
    public void onCtaClicked() {
        this.consentHandler.onCtaClicked();
    }
}
