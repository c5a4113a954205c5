package X;

import com.lanvedor.favorites.ui.picker.FavoritesPickerViewModel;

/** Makes, on first use, the favorites picker's suggestion engine over its view model's contacts. */
public final class SuggestionEngineFactory implements kotlin.jvm.functions.Function0<SuggestionEngine> {
    private final FavoritesPickerViewModel viewModel;

    public SuggestionEngineFactory(FavoritesPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SuggestionEngine invoke() {
        // Each call builds a new engine over the view model's cache as it is then.
        return new SuggestionEngine(viewModel.contactCache);
    }
}
