package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.Constructor;

/**
 * A view-model provider seeded with the screen's arguments: the view model is kept in the owner's
 * store and created, on first request, through its constructor that takes the arguments.
 */
public final class _1DF {
    private final ViewModelProvider provider;

    public _1DF(Object args, ViewModelStoreOwner owner) {
        // The factory runs only when the owner's store has no instance of the class; later
        // requests get the stored one.
        this.provider = new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    // The first public one-parameter constructor that accepts args is used.
                    // getConstructors() gives no defined order, so the choice among several is not
                    // fixed. A null args matches none.
                    if (types.length == 1 && types[0].isInstance(args)) {
                        try {
                            return modelClass.cast(constructor.newInstance(args));
                        } catch (ReflectiveOperationException e) {
                            // Failures, including exceptions the constructor itself throws, come
                            // wrapped in IllegalStateException.
                            throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
                        }
                    }
                }
                // No constructor matched; the message names the class and the type of args.
                throw new IllegalStateException(modelClass.getName() + " takes no " + args.getClass().getSimpleName());
            }
        });
    }

    /** The view model of the class, kept in the owner's store. */
    public <T extends ViewModel> T A00(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
