package X;

import androidx.fragment.app.Fragment;

/** Hands a view-model lazy the default arguments of the fragment's own. */
public final class VoiceExtrasSupplier extends ExtrasProducer {
    public VoiceExtrasSupplier(Fragment fragment) {
        // The fragment goes to ExtrasProducer unchanged; this class adds no behaviour.
        super(fragment);
    }
}
