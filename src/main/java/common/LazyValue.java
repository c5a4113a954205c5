package common;

/** A value made on first use and then kept, read with getValue(). */
public interface LazyValue {
    /**
     * Calls after the first return the kept value; no new value is made.
     */
    Object getValue();
}
