package X;

/** Hands the SelectedMediaViewModel's lazy the fragment's arguments. */
public class SelectedMediaExtrasProducer extends ExtrasProducer {
    public SelectedMediaExtrasProducer(Object fragment) {
        // Passes the fragment to ExtrasProducer, which supplies its arguments.
        super(fragment);
    }
}
