package X;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The owner of a view model shared by a screen's dialogs: the host activity of the fragment that
 * {@code producer} gives.
 */
public class OwnerWrapper implements Function0<Object> {
    private final Function0<?> producer;

    public OwnerWrapper(Function0<?> producer) {
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        // The producer runs on every call. The cast fails unless it gives a Fragment, and
        // requireActivity throws when the fragment is detached.
        return ((Fragment) producer.invoke()).requireActivity();
    }
}
