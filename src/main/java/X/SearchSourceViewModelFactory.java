package X;

import java.util.List;

/** Creates the sources list's view model for the given sources. */
public class SearchSourceViewModelFactory {
    public SearchSourceViewModelFactory() {
    }

    public SearchSourceViewModel create(List<String> sources) {
        // Each call makes a new view model; nothing is shared between calls.
        return new SearchSourceViewModel(sources);
    }
}
