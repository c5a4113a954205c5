package X;

/** The screen's view model store, for a view model made on first use. */
public class ViewModelStoreInitializer extends StoreProducer {
    public ViewModelStoreInitializer(androidx.activity.ComponentActivity activity) {
        // The activity is passed on unchanged as the store's owner.
        super(activity);
    }
}
