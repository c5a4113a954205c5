/*
 * Supplies a lazy view model: each invoke asks a ViewModelProvider scoped to the fragment, which
 * returns one instance while that fragment's store lives.
 */
package X;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.usercontrol.view.controls.UCOffersAndAnnouncementsFragment;
import com.lanvedor.usercontrol.viewmodel.UserControlStopResumeViewModel;

/** Makes the offers sheet's view model, kept by the sheet. */
public final class StopResumeViewModelInitializer implements kotlin.jvm.functions.Function0<UserControlStopResumeViewModel> {
    public final UCOffersAndAnnouncementsFragment fragment;

    public StopResumeViewModelInitializer(UCOffersAndAnnouncementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public UserControlStopResumeViewModel invoke() {
        // Call this only once the fragment is attached, because the provider reads the fragment's
        // view model store.
        return new ViewModelProvider(fragment).get(UserControlStopResumeViewModel.class);
    }
}
