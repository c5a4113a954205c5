package X;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

/** The fragment's view-model provider whose factory makes the sources view model for the given sources. */
public final class SourcesViewModelProvider {
    private SourcesViewModelProvider() {
    }

    public static ViewModelProvider create(Fragment fragment, List<String> sources, SearchSourceViewModelFactory factory, int unused) {
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                // modelClass is ignored: whatever class is asked for, this factory returns the
                // view model for sources.
                return (T) factory.create(sources);
            }
        });
    }
}
