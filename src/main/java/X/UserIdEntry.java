package X;

/** One stored id of the user. */
public final class UserIdEntry {
    /** The id itself. */
    public static final class Value {
        /**
         * Not checked for null here; the registry only builds entries from ids it found stored.
         */
        public final String id;

        public Value(String id) {
            this.id = id;
        }
    }

    public final Value value;

    public UserIdEntry(Value value) {
        this.value = value;
    }
}
