package X;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** Hands a view-model lazy the extras of the fragment's activity (its intent's extras, or none). */
public final class _54C implements Function0<Bundle> {
    public final Fragment fragment;

    public _54C(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle extras = fragment.requireActivity().getIntent().getExtras();
        // Never null: an intent without extras gives the shared empty bundle, which must not be
        // changed.
        return extras != null ? extras : Bundle.EMPTY;
    }
}
