package X;

/** An identifier handed between linked devices and accounts (a nonce, an account's FBID). */
public final class Identifier {
    public final String value;

    public Identifier(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The raw value itself, so printing or logging the object shows it in full.
        return value;
    }
}
