package X;

import java.util.List;

/** The sources list's view model: the cited sources, as a state the list collects. */
public class SearchSourceViewModel extends ViewModel {
    public final MutableStateFlow2 sources;

    public SearchSourceViewModel(List<String> sources) {
        // Starts out holding the given sources, so collectors receive that list first.
        this.sources = new MutableStateFlow2(sources);
    }
}
