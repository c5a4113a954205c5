package X;

/** A message's row in the message store, by its id. */
public final class MessageRowId {
    public final long id;

    public MessageRowId(long id) {
        this.id = id;
    }

    /**
     * Only id takes part in equality and hashing, so two instances for the same row act as the
     * same map key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof MessageRowId && ((MessageRowId) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
