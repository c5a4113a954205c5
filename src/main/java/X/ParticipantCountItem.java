package X;

/** The participant list's header row: how many took part. */
public final class ParticipantCountItem implements ParticipantListItem {
    public final Object subtitle;

    /**
     * Any object is accepted; nothing here checks or converts it.
     */
    public ParticipantCountItem(Object subtitle) {
        this.subtitle = subtitle;
    }
}
