package X;

/** One attribute of a protocol node: its name and its value as text. */
public final class Attribute {
    public final String name;
    public final String value;

    /** An attribute whose value is the given text. */
    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** An attribute whose value is a number. */
    public Attribute(String name, long value) {
        // Decimal text: 42 becomes "42", -7 becomes "-7".
        this(name, Long.toString(value));
    }

    /** An attribute whose value is an address (e.g. the "to" of a stanza). */
    public Attribute(Jid jid, String name) {
        // The address comes first and the name second, the opposite order to the other
        // constructors.
        this(name, jid.getRawString());
    }
}
