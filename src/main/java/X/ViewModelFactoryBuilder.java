package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * Hands a contextual age screen's view-model lazy a factory that creates its view model from the
 * dependency graph, with the application's age collection repository and default arguments.
 */
public class ViewModelFactoryBuilder extends FactoryProducer {
    public ViewModelFactoryBuilder(Object screen, Object owner) {
        super(screen, owner);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ServiceLocator application = ApplicationComponent.of(((Fragment) screen).requireContext());
        ContextualAgeCollectionRepository.bindIn(application);
        ContextualAgeArgs.bindIn(application);
        return ViewModelFactoryWrapper.wrap(screen, super.invoke());
    }
}
