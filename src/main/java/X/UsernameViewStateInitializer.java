package X;

import com.lanvedor.profile.viewmodel.UsernameSetViewModel;
import com.lanvedor.profile.viewmodel.UsernameSetViewModel$usernameSetViewState$2$4;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The set-username screen's view state: the username, whether next works and whether it is
 * loading, worked out afresh when the state is first collected.
 */
public final class UsernameViewStateInitializer implements ViewModelStateInitializer {
    private final UsernameSetViewModel viewModel;

    public UsernameViewStateInitializer(UsernameSetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // combine emits only once all three states have a value, then on any change. A null or
        // non-Boolean flag counts as false.
        kotlinx.coroutines.flow.Flow<ViewState> state = FlowKt.combine(viewModel.availabilityRefresh.state,
                viewModel.nextButtonRefresh.state, viewModel.loadingRefresh.state,
                (username, next, loading, continuation) -> new ViewState((String) username, Boolean.TRUE.equals(next), Boolean.TRUE.equals(loading)));
        // The onStart block runs once per collector, before the first combined value goes out.
        return FlowKt.onStart(state, SuspendLambda.programBlock(new UsernameSetViewModel$usernameSetViewState$2$4(viewModel, null)));
    }

    /** What the set-username screen shows. */
    public static final class ViewState {
        /**
         * May be null when the username state holds none.
         */
        public final String username;
        public final boolean nextEnabled;
        public final boolean loading;

        public ViewState(String username, boolean nextEnabled, boolean loading) {
            this.username = username;
            this.nextEnabled = nextEnabled;
            this.loading = loading;
        }
    }
}
