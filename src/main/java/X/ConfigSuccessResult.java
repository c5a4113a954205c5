/*
 * Wraps the value that a successful configuration fetch yields.
 */
package X;

/** A fetched creation configuration. */
public final class ConfigSuccessResult extends ConfigResult {
    public final Object value;

    public ConfigSuccessResult(Object value) {
        this.value = value;
    }
}
