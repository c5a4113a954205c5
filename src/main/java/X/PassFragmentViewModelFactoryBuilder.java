package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * Hands the pass screen's view-model lazy a factory that creates its view model from the
 * dependency graph (the age collection repository is the application's one).
 */
public class PassFragmentViewModelFactoryBuilder extends FactoryProducer {
    public PassFragmentViewModelFactoryBuilder(Object screen, Object owner) {
        super(screen, owner);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Bind the repository before the factory is built so the view model gets the application's
        // one. requireContext throws if the screen is detached.
        ContextualAgeCollectionRepository.bindIn(ApplicationComponent.of(((Fragment) screen).requireContext()));
        return ViewModelFactoryWrapper.wrap(screen, super.invoke());
    }
}
