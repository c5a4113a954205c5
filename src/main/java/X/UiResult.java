package X;

/** The state of a screen's request: loading, a value, or an error. */
public abstract class UiResult {
}
