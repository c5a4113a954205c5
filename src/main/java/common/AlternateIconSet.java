package common;

/** A design-system toolbar's alternate (filled) icons. */
public final class AlternateIconSet {
    /**
     * The one shared instance; the private constructor stops any other being made.
     */
    public static final AlternateIconSet INSTANCE = new AlternateIconSet();

    private AlternateIconSet() {
    }
}
