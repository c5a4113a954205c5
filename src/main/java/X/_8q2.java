package X;

/** The program's base activity under the obfuscated name the mod's conversation hooks use (see {@link BaseActivity}). */
public class _8q2 extends BaseActivity {
    /**
     * It has no state of its own; everything comes from BaseActivity.
     */
    public _8q2() {
    }
}
