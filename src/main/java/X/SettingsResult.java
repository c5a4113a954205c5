package X;

/** The outcome of reading or saving the reachability setting. */
public class SettingsResult {
}
