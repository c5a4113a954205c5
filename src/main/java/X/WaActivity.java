package X;

/** The program's base for screens that host its fragments and give them an action bar. */
public class WaActivity extends ChatThemeHostActivity {
    /**
     * Empty; all setup comes from ChatThemeHostActivity.
     */
    public WaActivity() {
    }
}
