package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

/**
 * Hands a parental-consent screen's view-model lazy a factory that creates the view model from
 * the screen's component: the age collection repository, its init params and the age source are
 * bound in the application's node first.
 */
public class DosaFactoryProducer implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Object owner;

    public DosaFactoryProducer(Fragment fragment, Object owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ServiceLocator app = ApplicationComponent.of(fragment.requireContext());
        // This runs on every factory request; the repository must be bound before
        // AgeCollectionSource resolves it.
        ContextualAgeCollectionRepository.bindIn(app);
        // The class lock makes each has-then-bind pair atomic, so concurrent screens bind each
        // type only once.
        synchronized (DosaFactoryProducer.class) {
            if (!app.has(ViewModelInitParams.class)) {
                app.bind(ViewModelInitParams.class, ViewModelInitParams::new);
            }
            if (!app.has(AgeCollectionSource.class)) {
                // A singleton, so every view model shares one source over the same repository.
                app.bindSingleton(AgeCollectionSource.class,
                        () -> new AgeCollectionSource((ContextualAgeCollectionRepository) app.resolve(ContextualAgeCollectionRepository.class)));
            }
        }
        return ViewModelFactoryWrapper.wrap(fragment, new ViewModelProvider.NewInstanceFactory());
    }
}
