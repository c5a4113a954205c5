package com.lanvedor.consent;

import X.AgeCollectionViewModel;
import X.AgeCollectorBase;
import X.ApplicationComponent;
import X.ConsentStatusRepository;
import X.ServiceLocator;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * The view model of the date of birth screens: its collector holds the date entered and reads the
 * consent status from the app's consent status repository.
 */
public class DateOfBirthCollectionViewModel extends AgeCollectionViewModel {
    public DateOfBirthCollectionViewModel() {
        // The consent status repository is fetched once per view model, when its collector is
        // built.
        super(new AgeCollectorBase(repository()::fetchStatus));
    }

    private static ConsentStatusRepository repository() {
        // The binding is made before the lookup on every construction, not only on the first one.
        ContextualAgeCollectionRepository.bindIn(ApplicationComponent.current());
        return ServiceLocator.get(ConsentStatusRepository.class);
    }
}
