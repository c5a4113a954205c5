package X;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The activity a locked chats screen runs in (the owner its banner's launch returns to). */
public class LockedOwnerProvider implements Function0<Object> {
    private final Fragment fragment;

    public LockedOwnerProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException when the fragment is not attached to an activity, so call
        // it only while attached.
        return fragment.requireActivity();
    }
}
