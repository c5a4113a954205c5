package common;

import X.ActivityInjector;

import com.google.common.collect.ImmutableList;
import com.lanvedor.favorites.ui.picker.FavoritesPickerActivity;
import com.lanvedor.favorites.ui.picker.FavoritesPickerViewModel;

/** The contact picker's injection steps and its suggestion rows. */
public final class ContactPickerHelpers {
    private ContactPickerHelpers() {
    }

    /** The picker's members bound in its activity's node. */
    public static void injectContactPicker(ActivityInjector injector, AppInjector appInjector, android.app.Activity picker) {
        // Fills the picker's injected fields from its activity's component.
        injector.component.injectMembers(picker);
    }

    /** The picker's further members, bound in the binding's node (the activity's node when none). */
    public static void injectContactPickerExtras(ActivityInjector injector, AppInjector appInjector, android.app.Activity picker, Object binding) {
        (binding instanceof X.ServiceLocator ? (X.ServiceLocator) binding : injector.component).injectMembers(picker);
    }

    /** The suggested chats as they stand in the picker's view model now (the cached list is replaced). */
    public static ImmutableList loadSuggestions(ImmutableList cached, FavoritesPickerActivity picker) {
        // The cast throws if the picker's view model is not a FavoritesPickerViewModel.
        FavoritesPickerViewModel viewModel = (FavoritesPickerViewModel) picker.viewModel.getValue();
        // copyOf takes a snapshot, so later changes to the view model's list are not seen. Null
        // entries make Guava throw.
        return ImmutableList.copyOf(viewModel.suggestedContacts);
    }
}
