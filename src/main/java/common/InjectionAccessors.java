package common;

import X.ServiceLocator;

/** Lookups of the sticker tray's dependencies in the dependency graph. */
public final class InjectionAccessors {
    private InjectionAccessors() {
    }

    /** The object bound as "stickerTrayLogger" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideStickerTrayLogger(ServiceLocator component) {
        // The cast is unchecked because T is erased. A binding of another type fails later, where
        // the caller assigns it, with ClassCastException. The same holds for all three lookups.
        return (T) component.resolve("stickerTrayLogger");
    }

    /** The object bound as "stickerSettings" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideStickerSettings(ServiceLocator component) {
        return (T) component.resolve("stickerSettings");
    }

    /** The object bound as "stickerTrayState" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T provideStickerTrayState(ServiceLocator component) {
        return (T) component.resolve("stickerTrayState");
    }
}
