package X;

/** The favorite the user has selected in the calls tab (null when none). */
public class FavoriteSelection {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> selected =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public void select(Object favorite) {
        // Null clears the selection. Setting a value equal to the current one does not re-emit to
        // collectors.
        selected.setValue(favorite);
    }
}
