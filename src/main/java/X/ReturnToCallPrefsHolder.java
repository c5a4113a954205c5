package X;

/** Holds the call preferences that the return-to-call banner reads and writes. */
public class ReturnToCallPrefsHolder {
    public final CallPrefs prefs;

    public ReturnToCallPrefsHolder(CallPrefs prefs) {
        // The same prefs object is held, not a copy.
        this.prefs = prefs;
    }
}
