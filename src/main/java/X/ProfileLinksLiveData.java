package X;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.Job;

/**
 * The user's profile links for the screen: while observed it collects the links flow in the view
 * model's scope, shows each list and updates the view model's state.
 */
public final class ProfileLinksLiveData extends LiveData<Object> {
    private final ProfileLinksFlow flow;
    private final ProfileLinksViewModel viewModel;
    private Job collecting;

    public ProfileLinksLiveData(ProfileLinksFlow flow, ProfileLinksViewModel viewModel) {
        this.flow = flow;
        this.viewModel = viewModel;
    }

    @Override
    protected void onActive() {
        // This starts on the first active observer and runs on the view model's dispatcher (main),
        // where setValue is allowed.
        collecting = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> flow.collect((links, k) -> {
                    setValue(links);
                    // The state follows each list as none or linked, never loading.
                    ProfileLinksViewModel.updateState(viewModel, (List) links, false);
                    return kotlin.Unit.INSTANCE;
                }, continuation));
    }

    @Override
    protected void onInactive() {
        if (collecting != null) {
            // Cancelled when the last observer leaves; the next onActive starts a fresh
            // collection.
            collecting.cancel(null);
            collecting = null;
        }
    }
}
