/*
 * Keeps a ContextualAgeCollectionRepository and a Lazy navigation flow. The constructor rejects a
 * null repository, stores it, and only then passes this instance to NavigationFlowFactory, wrapped
 * by LazyFactory, so the instance handed over already holds its repository.
 */
package com.lanvedor.contextualagecollection;

import X.Lazy;
import X.LazyFactory;
import X.NavigationFlowFactory;
import X.NullChecks;
import X.ViewModel;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * ViewModel that holds the navigation flow for contextual age collection.
 */
public final class ContextualAgeCollectionNavigationViewModel extends ViewModel {

    public final ContextualAgeCollectionRepository repository;

    // Built on first access.
    public final Lazy navigationFlow;

    public ContextualAgeCollectionNavigationViewModel(ContextualAgeCollectionRepository repository) {
        NullChecks.checkNotNull(repository, 1);
        this.repository = repository;
        this.navigationFlow = LazyFactory.create(new NavigationFlowFactory(this));
    }
}
