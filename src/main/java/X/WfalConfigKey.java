package X;

/** The name of a setting kept for the linked accounts (e.g. whether a feature's data may be shared with them). */
public final class WfalConfigKey {
    public final String name;

    public WfalConfigKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Keys compare by name, so separately made keys find the same entry; name must not be
        // null.
        return o instanceof WfalConfigKey && ((WfalConfigKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
