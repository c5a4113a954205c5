package X;

/** The sticker pack preview's event: the pack was downloaded again (updated when true). */
public final class PackUpdatedEvent {
    /**
     * Carries no pack, only whether the download changed it.
     */
    public final boolean isUpdated;

    public PackUpdatedEvent(boolean isUpdated) {
        this.isUpdated = isUpdated;
    }
}
