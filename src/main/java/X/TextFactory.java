package X;

/** Makes the texts screens show from string resources. */
public final class TextFactory {
    private TextFactory() {
    }

    /** The resource formatted with args. */
    public static TextSpec create(Object[] args, int resId) {
        // The arguments come before the resource id.
        return new TextSpec(resId, args);
    }

    /** The resource without arguments. */
    public static TextSpec fromResource(int resId) {
        // Makes a new empty array for each call.
        return new TextSpec(resId, new Object[0]);
    }
}
