package X;

import androidx.fragment.app.Fragment;

/** Hands a view-model lazy the default arguments of the fragment's activity. */
public final class AiExtrasSupplier extends ExtrasProducer {
    public AiExtrasSupplier(Fragment fragment) {
        // The activity is looked up when the function is called; requireActivity throws if the
        // fragment is not attached then.
        super((kotlin.jvm.functions.Function0<Object>) fragment::requireActivity);
    }
}
