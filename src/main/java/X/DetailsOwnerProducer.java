package X;

import androidx.fragment.app.Fragment;

/**
 * Hands the reporter-details screen's view-model lazy its owner: the host activity, so the details
 * are shared with the other screens of the same activity.
 */
public class DetailsOwnerProducer extends StoreOwnerProducer {
    public DetailsOwnerProducer(Fragment fragment) {
        // The activity is read lazily, so the view model must not be reached before the fragment
        // is attached.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
