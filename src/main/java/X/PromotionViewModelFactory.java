/*
 * Builds the promotion dialog's view model bound to the business given at construction, whenever a
 * ViewModelProvider asks for a class that PromotionApplicationViewModel can stand in for.
 */
package X;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the promotion dialog's view model for one business. */
public final class PromotionViewModelFactory implements ViewModelProvider.Factory {
    private final BusinessJidHolder business;

    public PromotionViewModelFactory(BusinessJidHolder business) {
        this.business = business;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also lets a request for a supertype, such as ViewModel itself, pass.
        if (!modelClass.isAssignableFrom(PromotionApplicationViewModel.class)) {
            throw new IllegalArgumentException("Unknown view model " + modelClass.getName());
        }
        return (T) new PromotionApplicationViewModel(business);
    }
}
