package X;

/** Base of the age collection view models: the collector that holds the date being entered. */
public class AgeCollectionViewModel extends BaseViewModel {
    public final AgeCollectorBase delegate;

    /**
     * Keeps the collector it is given; the entered date lives there.
     */
    public AgeCollectionViewModel(AgeCollectorBase delegate) {
        this.delegate = delegate;
    }
}
