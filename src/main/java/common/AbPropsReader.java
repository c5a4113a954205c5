package common;

import X.AbConfig;

/** Reads A/B flags from a screen's flag holder. */
public final class AbPropsReader {
    private AbPropsReader() {
    }

    /** The flag's value as an int, from the holder's store (the app's defaults when it has none). */
    public static int getInt(AbPropsSource source, Object abProps, int id) {
        // The store comes from abProps, and AbConfig supplies the app's defaults when it holds
        // none.
        return AbConfig.storeOf(abProps).getInt(id);
    }
}
