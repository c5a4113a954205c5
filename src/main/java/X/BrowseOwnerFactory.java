package X;

/** Yields the owner whose store keeps the music browse view model: the browse screen. */
public class BrowseOwnerFactory extends FragmentOwnerProducer {
    public BrowseOwnerFactory(Object fragment) {
        // fragment must be the browse screen, whose store keeps the view model.
        super(fragment);
    }
}
