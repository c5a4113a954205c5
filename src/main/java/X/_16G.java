package X;

/** A state flow that holds one value and can be set (another of the program's names for {@link MutableStateFlow2}). */
public class _16G extends MutableStateFlow2 {
    public _16G(Object initialValue) {
        // initialValue is what readers see before the first set.
        super(initialValue);
    }
}
