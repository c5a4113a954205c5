package X;

/** Where a code check comes from: the screen's context id and name. */
public final class VerifyContext {
    /**
     * Both are kept as given; nothing here ties the id to the name.
     */
    public final int id;
    public final String name;

    public VerifyContext(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
