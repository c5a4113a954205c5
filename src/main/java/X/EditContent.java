package X;

/** What the edit screen shows: the image, or the error of the last edit. */
public enum EditContent {
    IMAGE,
    /**
     * Shown in place of the image when the last edit failed.
     */
    ERROR
}
