package X;

/** The errors the composer throws when a page's injected field is read before it was set. */
public final class LateinitErrors {
    private LateinitErrors() {
    }

    /**
     * Passes the field's name so the error says which field was read before it was set.
     */
    public static void throwIoScopeMissing() {
        Intrinsics.throwUninitializedPropertyAccessException("ioScope");
    }

    public static void throwMainScopeMissing() {
        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
    }

    public static void throwAppConfigMissing() {
        Intrinsics.throwUninitializedPropertyAccessException("appConfig");
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized() {
        // Unlike the three above, this message names no field.
        throw new kotlin.UninitializedPropertyAccessException("lateinit property has not been initialized");
    }
}
