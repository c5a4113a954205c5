package X;

/** Read access to the media composer's selection that the composer's view model consults. */
public interface ComposerStateReader {
    /** Whether the first selected item is not locked. */
    boolean isFirstItemUnlocked();

    /** Whether the current selection may be sent (supported media types and an accepted count). */
    boolean isSelectionSupported();
}
