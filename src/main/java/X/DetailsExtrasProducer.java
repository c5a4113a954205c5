package X;

import androidx.fragment.app.Fragment;

/** Hands the reporter-details screen's view-model lazy the host activity's intent extras. */
public class DetailsExtrasProducer extends ExtrasProducer {
    public DetailsExtrasProducer(Fragment fragment) {
        // Resolved on first use; requireActivity throws while the fragment is detached.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
