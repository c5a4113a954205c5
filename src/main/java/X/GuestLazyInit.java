package X;

import androidx.fragment.app.Fragment;

/** Whether the event lets guests bring others, from the response sheet's arguments. */
public class GuestLazyInit implements kotlin.jvm.functions.Function0<Boolean> {
    public static final String ARG_GUESTS_ALLOWED = "event_guests_allowed";

    public final Fragment fragment;

    public GuestLazyInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key reads as false.
        return fragment.requireArguments().getBoolean(ARG_GUESTS_ALLOWED);
    }
}
