package com.lanvedor.consent;

import X.AgeCollectionViewModel;
import X.AgeCollectorBase;
import X.ConsentStatusRepository;
import X.ServiceLocator;

/**
 * The view model of the date of birth screens: its collector holds the date entered and reads the
 * consent status from the app's consent status repository.
 */
public class DateOfBirthCollectionViewModel extends AgeCollectionViewModel {
    public DateOfBirthCollectionViewModel() {
        super(new AgeCollectorBase(ServiceLocator.get(ConsentStatusRepository.class)::fetchStatus));
    }
}
