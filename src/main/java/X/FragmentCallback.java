package X;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-value callback (a LiveData observer or a Kotlin function) that hands each value to its
 * owner, told apart by index (the compiler's shared lambda class). Owners take the values through
 * {@link Target}, or their package's actions class (see {@link OwnerActions}) does, so the dispatch
 * stays on their own methods.
 */
public class FragmentCallback implements Observer<Object>, Function1<Object, Unit> {
    /** An owner of callbacks: receives each value with the callback's index. */
    public interface Target {
        void onCallback(int index, Object value);
    }

    public final Object owner;
    public final int index;

    public FragmentCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        // LiveData values take the same path as function calls.
        invoke(value);
    }

    @Override
    public Unit invoke(Object value) {
        // Owners implementing Target take precedence; any other owner goes to OwnerActions with
        // the same index and value.
        if (owner instanceof Target) {
            ((Target) owner).onCallback(index, value);
        } else {
            OwnerActions.run(owner, index, value);
        }
        // Always Unit, since values are only handed on.
        return Unit.INSTANCE;
    }
}
