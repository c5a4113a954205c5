package X;

/** A variable that a lambda captures and changes: one mutable {@code boolean} (Kotlin's Ref). */
public final class BooleanRef {
    public boolean element;
}
