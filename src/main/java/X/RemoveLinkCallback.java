package X;

import androidx.lifecycle.ViewModelKt;

import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1;
import com.lanvedor.profile.viewmodel.ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The answer to removing one of the user's profile links: on success the link leaves the user's
 * links and ProfileLinkRemoved is sent; on an error a ProfileLinkRemoveError with its code.
 */
public class RemoveLinkCallback implements GraphQlCall.Listener {
    public final ProfileLinksSettingsViewModel viewModel;
    public final ProfileLink link;

    public RemoveLinkCallback(ProfileLinksSettingsViewModel viewModel, ProfileLink link) {
        this.viewModel = viewModel;
        this.link = link;
    }

    @Override
    public void onSuccess(Object response) {
        // Launched in the view model's scope, so the update is dropped if the view model is
        // cleared first.
        launch(new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onSuccess$1(viewModel, null));
    }

    @Override
    public void onError(int code) {
        // Every failure is sent as the generic remove error, carrying the server's code.
        launch(new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1$1$onError$1(
                ProfileLinksError.REMOVE_ERROR_GENERIC, viewModel, null, code));
    }

    /**
     * EmptyCoroutineContext keeps the scope's own dispatcher; DEFAULT start schedules the block at
     * once.
     */
    private void launch(kotlin.jvm.functions.Function2 closure) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, ContextSwitcher.block(closure));
    }
}
