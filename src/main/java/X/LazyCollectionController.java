package X;

/** Controls a lazily built list; focusRequestHolder is null while the list can take no focus. */
public class LazyCollectionController {
    public FocusRequestHolder focusRequestHolder;

    public LazyCollectionController(FocusRequestHolder focusRequestHolder) {
        // May be null, in which case the list takes no focus.
        this.focusRequestHolder = focusRequestHolder;
    }
}
