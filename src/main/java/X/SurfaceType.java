package X;

/** Where an image request comes from, which tells the service how to make it. */
public enum SurfaceType {
    /**
     * Add new sources at the end, so existing ordinals stay the same.
     */
    IMAGINE,
    IMAGINE_IG_PERSONALIZATION,
    MEMU,
    MEMU_IN_FEED,
    MEMU_STICKERS
}
