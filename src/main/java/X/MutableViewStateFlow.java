package X;

/** The list editor's state: a mutable state flow of ViewState. */
public class MutableViewStateFlow extends MutableStateFlow2 implements ViewStateFlow {
    public MutableViewStateFlow(ViewState initial) {
        // Collectors see the initial ViewState until the first set.
        super(initial);
    }
}
