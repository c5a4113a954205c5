package com.lanvedor.contextualagecollection;

import X.ComponentResolver;
import X.CoroutineScopeHolder;
import X.NullChecks;
import X.ViewModel;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * ViewModel for the remediation pass fragment in contextual age collection.
 * Submits the verified age through the repository.
 */
public final class ContextualAgeRemediationPassViewModel extends ViewModel {
    public final ContextualAgeCollectionRepository repository;
    public final CoroutineScopeHolder continueEvents;

    public ContextualAgeRemediationPassViewModel(ContextualAgeCollectionRepository repository) {
        NullChecks.checkNotNull(repository, 1);
        this.repository = repository;
        // A new holder is created for each view model. The continue click uses it as the context
        // for submitting.
        this.continueEvents = ComponentResolver.newScopeHolder();
    }
}
