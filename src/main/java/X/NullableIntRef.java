package X;

/** A variable that a lambda captures and changes: one mutable object reference (Kotlin's Ref.ObjectRef). */
public class NullableIntRef extends ValueRef {
}
