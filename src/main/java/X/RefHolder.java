package X;

/** A variable that a closure and its creator share and change (Kotlin's Ref.ObjectRef). */
public class RefHolder extends ObjectRef {
}
