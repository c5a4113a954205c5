package com.lanvedor.favorites.ui;

import X.AdapterDependencies;
import X.AdapterFactory;
import X.ApplicationComponent;
import X.ContactCache;
import X.FavoriteListViewModel;
import X.LazyProvider;
import X.ServiceLocator;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * Generated base of FavoriteBottomSheetFragment: hands it the adapter factory and the lazy
 * favorites manager (made ready before the sheet opens other screens) once it is attached, and
 * makes its view model over the application's favorites manager and contacts.
 */
public abstract class Hilt_FavoriteBottomSheetFragment extends WDSBottomSheetDialogFragment {
    public boolean injected = false;

    @Override
    public void inject() {
        // The flag makes injection run once, even if A1v is called again.
        if (!this.injected) {
            this.injected = true;
            FavoriteBottomSheetFragment fragment = (FavoriteBottomSheetFragment) this;
            fragment.adapterFactory = new AdapterFactory(AdapterDependencies::new);
            // The manager is fetched only on the lazy's first read, not at attach. The factory
            // below uses the same locator key.
            fragment.initializer = new LazyProvider(() -> ServiceLocator.get(33724));
        }
    }

    @Override
    public void A1v(android.content.Context context) {
        super.A1v(context);
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every request gets a FavoriteListViewModel, whatever class is asked for. Asking for
        // another class fails with ClassCastException where the result is used.
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The cache is resolved when the model is made, so the fragment must be attached
                // or requireContext throws.
                ContactCache contacts = (ContactCache) ApplicationComponent.of(requireContext()).resolve(ContactCache.class);
                return (T) new FavoriteListViewModel(ServiceLocator.get(33724), contacts);
            }
        };
    }
}
