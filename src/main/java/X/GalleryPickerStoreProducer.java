package X;

import androidx.fragment.app.Fragment;

/** Hands the GalleryPickerViewModel's lazy the store of the fragment's activity, so the fragment shares the activity's instance. */
public class GalleryPickerStoreProducer extends StoreProducer {
    public GalleryPickerStoreProducer(Fragment fragment) {
        // requireActivity runs when the function is invoked, not here, and throws if the fragment
        // is detached by then.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
