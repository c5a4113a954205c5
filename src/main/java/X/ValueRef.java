package X;

/** A captured variable holding one value that a lambda reads and clears (Kotlin's Ref.ObjectRef). */
public class ValueRef extends ObjectRef {
}
