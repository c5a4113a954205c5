package X;

import com.lanvedor.profile.viewmodel.UsernameShareViewModel$usernameShareViewState$2$4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The username share screen's view model: its view state is the user's username (null when none
 * is set), read afresh each time the state starts being collected.
 */
public class UsernameShareViewModel extends BaseViewModel {
    /**
     * The refresh's value is the account's username, read through the me manager each time it
     * runs.
     */
    public final RefreshableState viewStateRefresh = new RefreshableState(IntConstants.DEFAULT,
            () -> Strings.getMeManager().getUsername());
    /**
     * Lazy, so the flow is built on the first getViewState and the same one is handed to later
     * calls.
     */
    public final LazyValue usernameShareViewState = new LazyProvider(
            () -> FlowKt.onStart(viewStateRefresh.state, SuspendLambda.programBlock(new UsernameShareViewModel$usernameShareViewState$2$4(this, null))));

    /** The view state (see the class comment). */
    @SuppressWarnings("unchecked")
    public Flow<Object> getViewState() {
        // Unchecked cast; the lazy only ever holds the flow built above.
        return (Flow<Object>) usernameShareViewState.getValue();
    }
}
