package X;

import androidx.fragment.app.Fragment;

/** Hands a view-model lazy the view-model store of the fragment's own. */
public final class VoiceStoreSupplier extends StoreProducer {
    public VoiceStoreSupplier(Fragment fragment) {
        // The fragment goes to StoreProducer unchanged; this class adds no behaviour.
        super(fragment);
    }
}
