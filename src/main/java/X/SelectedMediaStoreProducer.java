package X;

import androidx.fragment.app.Fragment;

/** Hands the SelectedMediaViewModel's lazy the store of the fragment's activity, so the fragment shares the activity's instance. */
public class SelectedMediaStoreProducer extends StoreProducer {
    public SelectedMediaStoreProducer(Fragment fragment) {
        // Looked up lazily. requireActivity throws if the fragment is not attached at that moment.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
