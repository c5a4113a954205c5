package X;

import androidx.fragment.app.Fragment;

/** Hands the reporter-details screen's view-model lazy the host activity's default factory. */
public class DetailsFactoryProducer extends FactoryProducer {
    public DetailsFactoryProducer(Fragment fragment) {
        // Resolved on first use; requireActivity throws while the fragment is detached.
        super(fragment, (kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
