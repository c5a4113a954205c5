package X;

/** A callback of no arguments (a download's "preparing" or "error" signal); its result is Unit. */
public interface VoidCallback extends Function0 {
}
