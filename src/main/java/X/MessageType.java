package X;

/** The kinds of message content as stored (the value is the stored code). */
public enum MessageType {
    /**
     * This value is the stored code, so it must stay the same once rows have been written with it.
     */
    TEXT(0);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }
}
