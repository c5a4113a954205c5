package X;

/** Hands the music browse view-model lazy the extras of the browse screen itself. */
public class BrowseStoreProducer extends ExtrasProducer {
    public BrowseStoreProducer(Object fragment) {
        // The screen itself supplies the extras, not its owner.
        super(fragment);
    }
}
