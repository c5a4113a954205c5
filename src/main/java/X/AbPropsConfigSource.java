package X;

/** Where an A/B flag is read from. */
public enum AbPropsConfigSource {
    /**
     * The only constant.
     */
    DEFAULT
}
