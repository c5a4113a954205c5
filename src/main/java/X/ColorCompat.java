package X;

/** Another of the program's names for {@link ColorResolver}. */
public final class ColorCompat extends ColorResolver {
    /**
     * Private, so the class is only used through the static methods it inherits.
     */
    private ColorCompat() {
    }
}
