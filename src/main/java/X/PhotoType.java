package X;

/** Which picture of a bot to download: the small thumbnail or the full photo. */
public enum PhotoType {
    THUMB, FULL
}
