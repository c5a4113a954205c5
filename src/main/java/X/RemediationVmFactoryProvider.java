package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.consent.DateOfBirthRemediationViewModel;

/**
 * Hands the remediation view-model lazy its factory: the remediation view model runs in the
 * background dispatcher's scope with the app's minimum age; other view models come from the
 * owner's default factory.
 */
public class RemediationVmFactoryProvider extends FactoryProducer {
    public RemediationVmFactoryProvider(Object screen, Object owner) {
        super(screen, owner);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Fetched once per invoke, so every other class is built by this owner's default factory.
        ViewModelProvider.Factory fallback = super.invoke();
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Exact class match: a subclass of DateOfBirthRemediationViewModel goes to the
                // fallback factory instead.
                if (modelClass == DateOfBirthRemediationViewModel.class) {
                    // A new instance on each call; the provider's store decides whether one is
                    // reused.
                    return (T) new DateOfBirthRemediationViewModel(new ViewModelContext(), new RemediationParams());
                }
                return fallback.create(modelClass);
            }
        };
    }
}
