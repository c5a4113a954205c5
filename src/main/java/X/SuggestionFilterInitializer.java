package X;

import com.lanvedor.calling.ui.favorite.FavoritePickerViewModel;

/** Makes, on first use, the favorites picker's suggestion filter over its view model's contacts. */
public final class SuggestionFilterInitializer implements kotlin.jvm.functions.Function0<SuggestionFilter> {
    private final SuggestionFilterFactory factory;
    private final FavoritePickerViewModel viewModel;

    public SuggestionFilterInitializer(SuggestionFilterFactory factory, FavoritePickerViewModel viewModel) {
        this.factory = factory;
        this.viewModel = viewModel;
    }

    @Override
    public SuggestionFilter invoke() {
        // The repository's contacts are fetched when invoke runs, not when this is constructed.
        return factory.create(viewModel.contactsRepository);
    }
}
