package X;

/** How an Imagine image was made: from a prompt alone, or with the user's "Imagine me" profile. */
public enum ImagineImageOrigin {
    /**
     * Declaration order fixes ordinal(): PROMPT is 0 and MEMU is 1.
     */
    PROMPT,
    MEMU
}
