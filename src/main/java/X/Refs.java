package X;

/** Makes the variables that lambdas capture and change (Kotlin's Ref). */
public final class Refs {
    private Refs() {
    }

    public static ObjectRef newObjectRef() {
        // A new holder every call; to share a variable, pass one holder to every lambda.
        return new ObjectRef();
    }
}
