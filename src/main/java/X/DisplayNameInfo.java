package X;

/** The name shown for a contact and where it comes from (Constants.TYPE_NAME, TYPE_BUSINESS_NAME). */
public final class DisplayNameInfo {
    /**
     * A boxed Integer, so the type can be null as well as a constant.
     */
    public final Integer type;
    public final String name;

    public DisplayNameInfo(Integer type, String name) {
        this.type = type;
        this.name = name;
    }
}
