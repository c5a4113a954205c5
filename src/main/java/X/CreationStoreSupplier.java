package X;

import androidx.fragment.app.Fragment;

/** Hands a view-model lazy the view-model store of the fragment's activity. */
public final class CreationStoreSupplier extends StoreProducer {
    public CreationStoreSupplier(Fragment fragment) {
        // requireActivity runs only when asked, and throws if the fragment is not attached then.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
