package X;

/** A settable state flow under the program's name MutableStateFlow: kotlinx's MutableStateFlow (made by MutableStateFlow2). */
public interface MutableStateFlow extends MutableStateHolder, _16E {

    /** The current value. */
    default Object A06() {
        // Reads the same value getValue returns; no separate copy is kept.
        return getValue();
    }

    /** Sets the value; collectors get it if it differs from the current one. */
    default void A0E(Object value) {
        setValue(value);
    }
}
