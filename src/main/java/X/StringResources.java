package X;

/** Messages made from string resources. */
public final class StringResources {
    private StringResources() {
    }

    public static ArEffectsMessage fromId(int resId) {
        // A new message on every call; no string is resolved here.
        return new ArEffectsMessage(resId);
    }
}
