package common;

import X.ServiceLocator;

/** Lookup of the sticker search sheet's dependency in the dependency graph. */
public final class SearchSheetFactory {
    private SearchSheetFactory() {
    }

    /** The object bound as "stickerSearchSheet" in component or its parents. */
    @SuppressWarnings("unchecked")
    public static <T> T create(ServiceLocator component) {
        // The cast is unchecked: a binding of another type fails where the caller uses it, not
        // here.
        return (T) component.resolve("stickerSearchSheet");
    }
}
