package X;

/** A variable that a lambda captures and changes: one mutable {@code Object} (Kotlin's Ref). */
public final class ElementRef extends NullableIntRef {
}
