package X;

import java.util.List;

/** The select-all and clear-selection rows' action: the view model and the labels it acts on. */
public final class SelectionHandler {
    /**
     * Both are kept as given, and nothing here copies or checks them.
     */
    public final Object viewModel;
    public final List labels;

    public SelectionHandler(Object viewModel, List labels) {
        this.viewModel = viewModel;
        this.labels = labels;
    }
}
