package X;

import androidx.fragment.app.Fragment;

/** How many extra guests the user's own response brings, from the response sheet's arguments. */
public class SelfJidLazyInit implements kotlin.jvm.functions.Function0<Integer> {
    public static final String ARG_SELF_GUESTS = "event_self_guest_count";

    public final Fragment fragment;

    public SelfJidLazyInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Integer invoke() {
        // requireArguments throws when the fragment has no arguments. A missing key counts as 0
        // extra guests.
        return fragment.requireArguments().getInt(ARG_SELF_GUESTS, 0);
    }
}
