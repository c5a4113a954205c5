/*
 * View model that forwards every PancakeActions call to a ConsentHandler. The handler is built
 * from the age-collection repository and from a coroutine scope made from the init params' data
 * source. The handler holds the polling flag and the job, and onCleared resets both.
 */
package com.lanvedor.pancake;

import X.ConsentHandler;
import X.CoroutineScope;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.PancakeActions;
import X.StateFlow;
import X.ViewModel;
import X.ViewModelInitParams;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

public final class DosaPearPancakeViewModel extends ViewModel implements PancakeActions {
    public final ConsentHandler consentHandler;

    public DosaPearPancakeViewModel(ViewModelInitParams viewModelInitParams, ContextualAgeCollectionRepository contextualAgeCollectionRepository) {
        Intrinsics.checkNotNullParameters(viewModelInitParams, contextualAgeCollectionRepository);
        CoroutineScope scope = FragmentResourceHelper.createScope(viewModelInitParams.dataSource.value);
        this.consentHandler = new ConsentHandler(contextualAgeCollectionRepository, scope);
    }

    @Override
    public void onCleared() {
        ConsentHandler handler = this.consentHandler;
        // The flag is cleared first, then the job is cancelled with a null cause. This ends any
        // running poll and stops the flag from reporting one.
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
