package X;

import androidx.fragment.app.Fragment;

/** The activity that hosts the fragment, for a lazy value. */
public final class CommentActivityProvider implements kotlin.jvm.functions.Function0<Object> {
    public final Fragment fragment;

    public CommentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached.
        return fragment.requireActivity();
    }
}
