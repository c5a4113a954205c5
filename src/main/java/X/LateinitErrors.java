package X;

/** The errors the composer throws when a page's injected field is read before it was set. */
public final class LateinitErrors {
    private LateinitErrors() {
    }

    public static void throwIoScopeMissing() {
        Intrinsics.throwUninitializedPropertyAccessException("ioScope");
    }

    public static void throwMainScopeMissing() {
        Intrinsics.throwUninitializedPropertyAccessException("mainScope");
    }

    public static void throwAppConfigMissing() {
        Intrinsics.throwUninitializedPropertyAccessException("appConfig");
    }
}
