package X;

/** How the voice session speaks: idle, or active with a variant; equal when of the same kind and variant. */
public abstract class SpeechMode {
    public final Integer variant;

    protected SpeechMode(Integer variant) {
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing classes rather than using instanceof keeps two different subclasses unequal
        // even with the same variant; a null variant equals only null.
        return other != null && other.getClass() == getClass()
                && java.util.Objects.equals(variant, ((SpeechMode) other).variant);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + java.util.Objects.hashCode(variant);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + variant + ")";
    }
}
