package X;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Gives a screen's view models, kept in its owner's view-model store. */
public final class SecurityViewModelFactory {
    private SecurityViewModelFactory() {
    }

    /** The bank picker's view model of the owner (the host activity), created on first use. */
    public static BankListViewModel createViewModel(ViewModelStoreOwner owner) {
        // Calls with the same owner return the same instance until the owner's store is cleared.
        return new ViewModelProvider(owner).get(BankListViewModel.class);
    }
}
