package X;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Hands a view-model lazy the owner whose store keeps the view model: the screen itself, or the
 * owner that a lazy or producer given instead yields.
 */
public class StoreOwnerProducer implements Function0<ViewModelStoreOwner> {
    public final Object owner;

    public StoreOwnerProducer(Object owner) {
        this.owner = owner;
    }

    @Override
    public ViewModelStoreOwner invoke() {
        // Fails with ClassCastException when the resolved object is not a store owner.
        return (ViewModelStoreOwner) resolve(owner);
    }

    /** owner itself, or what it yields when it is a Kotlin lazy or producer. */
    public static Object resolve(Object owner) {
        // Unwraps one level only, and Lazy is checked before Function0, so an object that is both
        // is read as a lazy.
        if (owner instanceof kotlin.Lazy) {
            return ((kotlin.Lazy<?>) owner).getValue();
        }
        if (owner instanceof Function0) {
            return ((Function0<?>) owner).invoke();
        }
        return owner;
    }
}
