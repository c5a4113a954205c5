package X;

/** A chat theme whose colours come from a theme overlay style (its bubble and text colour attributes). */
public class ThemeOverlay extends ThemeInfo {
    /**
     * The style that supplies the colours; id and name come from ThemeInfo.
     */
    public final int themeResId;

    public ThemeOverlay(String id, String name, int themeResId) {
        super(id, name);
        this.themeResId = themeResId;
    }
}
