package X;

import com.lanvedor.profile.viewmodel.UsernameSetViewModel;

/** The user's username as the set-username screen shows it, starting from the saved one. */
public final class UsernameLiveDataInitializer implements ViewModelStateInitializer {
    private final UsernameSetViewModel viewModel;

    public UsernameLiveDataInitializer(UsernameSetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // The saved username is read once, when the flow is made; later changes do not come in
        // through here.
        return new MutableStateFlow2(viewModel.meManager.getUsername());
    }
}
