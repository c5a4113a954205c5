package X;

import androidx.fragment.app.Fragment;

/** The user's current response to the event, from the response sheet's arguments (NONE if absent). */
public class ResponseTypeLazyInit implements kotlin.jvm.functions.Function0<EventResponseType> {
    public static final String ARG_RESPONSE = "event_response";

    public final Fragment fragment;

    public ResponseTypeLazyInit(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public EventResponseType invoke() {
        // The argument holds the enum's ordinal. A value outside the enum's range throws, and
        // requireArguments throws when the fragment has no arguments.
        return EventResponseType.values()[fragment.requireArguments().getInt(ARG_RESPONSE, 0)];
    }
}
