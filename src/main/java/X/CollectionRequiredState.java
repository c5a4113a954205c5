package X;

/** Age collector state: the user's age still has to be collected. */
public final class CollectionRequiredState {
    /**
     * The sole instance. The private constructor keeps any other from being made, so the state can
     * be compared by identity.
     */
    public static final CollectionRequiredState INSTANCE = new CollectionRequiredState();

    private CollectionRequiredState() {
    }
}
