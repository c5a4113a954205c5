package X;

/** A variable that a lambda captures and changes: one mutable object reference (Kotlin's Ref.ObjectRef). */
public final class NullableIntRef extends ObjectRef {
}
