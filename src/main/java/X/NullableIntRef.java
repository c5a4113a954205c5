package X;

/** A variable that a lambda captures and changes: one mutable {@code Integer} (Kotlin's Ref). */
public final class NullableIntRef {
    public Integer element;
}
