package X;

/** A value with its position in a list (Kotlin's IndexedValue). */
public class EffectSlot {
    /**
     * Zero-based position of value in its list, like IndexedValue's index.
     */
    public final int index;
    public final Object value;

    public EffectSlot(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
