package X;

/** The search presenter that the search screens and the expressions tray take from their component. */
public class SearchPresenter {
}
