package common;

/** A design-system toolbar's default (outlined) icons. */
public final class DefaultIconSet {
    /**
     * One shared instance, because the set holds no state.
     */
    public static final DefaultIconSet INSTANCE = new DefaultIconSet();

    private DefaultIconSet() {
    }
}
