package X;

/** Told when a persona's badge changes; index 0 publishes the persona on its contact info view model. */
public final class ProfileBadgeListener {
    public final Object owner;
    public final int index;

    public ProfileBadgeListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** The persona's badge changed. */
    public void onBadgeChanged(String personaId) {
        // Only index 0 with a ContactInfoViewModel owner is handled; any other pairing throws.
        if (index == 0 && owner instanceof ContactInfoViewModel) {
            ((ContactInfoViewModel) owner).badgeUpdates.setValue(personaId);
            return;
        }
        throw new IllegalStateException("No badge action " + index);
    }
}
