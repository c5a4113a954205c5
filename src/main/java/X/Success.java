package X;

/** A successful Result; data is the same payload as value. */
public class Success extends Result {
    /**
     * Holds the same object as value, under another name.
     */
    public final Object data;

    public Success(Object value) {
        super(value);
        this.data = value;
    }
}
