/*
 * Both invoke paths defer their work until the factory is asked for, so the owner lazy is not
 * forced when this producer is built.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the owner's default factory, or the fragment's when the owner has none. */
public final class OwnerFactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;
    private final LazyValue owner;

    public OwnerFactoryProducer(Fragment fragment, LazyValue owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The owner lazy is resolved here, on each invoke.
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        // For example, a plain ViewModelStoreOwner without a default factory gets the fragment's
        // factory.
        return fragment.getDefaultViewModelProviderFactory();
    }
}
