package X;

/** The participants of each group chat the app knows, one store per group. */
public final class GroupParticipantStores {
    /** The participants of the group (from the app's group repository). */
    public ParticipantStore forGroup(GroupJid group) {
        // The repository is looked up in the registry on every call.
        return new ParticipantStore((GroupRepository) ServiceRegistry.get(66041), group);
    }
}
