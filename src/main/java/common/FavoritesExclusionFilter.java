package common;

import com.lanvedor.favorites.ui.picker.FavoritesPickerViewModel;

/** Answers true for the picker rows whose chat is among the favorites the picker's view model loaded. */
public class FavoritesExclusionFilter implements kotlin.jvm.functions.Function1<Object, Boolean> {
    private final FavoritesPickerViewModel viewModel;

    public FavoritesExclusionFilter(FavoritesPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Boolean invoke(Object row) {
        // Reads the view model's current set on each call, so later loads take effect. Contact
        // rows are matched by jid.
        return viewModel.favoriteJids.contains(row instanceof X.ContactRow ? ((X.ContactRow) row).jid : row);
    }
}
