package X;

/** Marks the synthetic constructor Kotlin uses for default arguments; never instantiated. */
public final class ConstructorMarker {
    /**
     * The private constructor keeps any instance from being made outside this class.
     */
    private ConstructorMarker() {
    }
}
