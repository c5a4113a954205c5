package X;

import androidx.fragment.app.Fragment;

/** Hands the GalleryTabsViewModel's lazy the store of the fragment's activity, so the fragment shares the activity's instance. */
public class GalleryTabsStoreProducer extends StoreProducer {
    public GalleryTabsStoreProducer(Fragment fragment) {
        // requireActivity runs when the function is invoked, not here, and throws if the fragment
        // is detached by then.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
