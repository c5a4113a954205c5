package X;

/** A chat theme the theme picker offers: its id and the name shown under its preview. */
public class ThemeInfo {
    /**
     * id identifies the theme; name is only shown to the user.
     */
    public final String id;
    public final String name;

    public ThemeInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
