package X;

/**
 * Works out the expressions tray's tabs for the screen that opens it (see
 * ExpressionsTrayTabHandlerCreateTabsListByOpenerClosure2) and remembers the tab last shown.
 */
public class ExpressionsTrayTabHandler {
    /** Whether a feature is on. */
    public interface Feature {
        boolean isAvailable();

        /** isAvailable under its obfuscated name. */
        default boolean A01() {
            // Defaults to isAvailable, so an implementation needs to supply only that method.
            return isAvailable();
        }
    }

    /** Whether a user setting allows something. */
    public interface Preference {
        boolean isAllowed();

        /** isAllowed under its obfuscated name. */
        default boolean A0O() {
            // Defaults to isAllowed, so an implementation needs to supply only that method.
            return isAllowed();
        }
    }

    public final CoroutineScopeHolder dispatcher;
    /** The avatar feature: on when the user can use avatar stickers. */
    public final Feature tabsFeature;
    /** The setting that keeps the avatar tab out of the tray. */
    public final Preference preferences;
    public final Provider<ConfigHolder> configProvider;
    public final AbConfig abConfig;
    /** The context whose preferences keep the tray's choices. */
    public final android.content.Context A01;
    /** The same as dispatcher, tabsFeature and preferences, under their obfuscated names. */
    public final CoroutineScopeHolder A05;
    public final Feature A03;
    public final Preference A00;
    /** The tab shown last; null before any. */
    public TrayTab lastTab;

    public ExpressionsTrayTabHandler(android.content.Context context, CoroutineScopeHolder dispatcher, Feature tabsFeature,
            Preference preferences, Provider<ConfigHolder> configProvider, AbConfig abConfig) {
        // Each pair of fields gets the same object, so the two names of a dependency always agree.
        this.A01 = context;
        this.A05 = dispatcher;
        this.A03 = tabsFeature;
        this.A00 = preferences;
        this.dispatcher = dispatcher;
        this.tabsFeature = tabsFeature;
        this.preferences = preferences;
        this.configProvider = configProvider;
        this.abConfig = abConfig;
    }

    /**
     * The tab to open on the screen: the one shown last when that may be reused and there is one,
     * else emoji (a search opens on emoji too).
     */
    public TrayTab getTab(int screen, boolean reuseLastTab, boolean forSearch) {
        // All three must hold. A search, a screen that may not reuse the tab, or no tab shown yet
        // each falls back to emoji.
        if (reuseLastTab && !forSearch && lastTab != null) {
            return lastTab;
        }
        return EmojiTab.INSTANCE;
    }
}
