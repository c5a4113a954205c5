package X;

/** How an A/B flag is read: DEFAULT reads the current value. */
public enum AbPropsMode {
    /**
     * The only constant.
     */
    DEFAULT
}
