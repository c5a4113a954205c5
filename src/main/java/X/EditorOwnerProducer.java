package X;

/** Yields the owner whose store keeps the music editor's own state: the editor itself. */
public class EditorOwnerProducer extends FragmentOwnerProducer {
    public EditorOwnerProducer(Object fragment) {
        // The editor fragment itself owns the store, so its state is scoped to it.
        super(fragment);
    }
}
