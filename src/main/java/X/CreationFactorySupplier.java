package X;

import androidx.fragment.app.Fragment;

/** Hands a view-model lazy the view-model factory of the fragment's activity. */
public final class CreationFactorySupplier extends FactoryProducer {
    public CreationFactorySupplier(Fragment fragment) {
        // requireActivity runs only when asked, and throws if the fragment is not attached then.
        super(fragment, (kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
