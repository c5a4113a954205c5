package X;

import androidx.lifecycle.ViewModel;

import com.lanvedor.searchtheweb.ui.GoogleSearchContentBottomSheetViewModel$queryGoogleLens$1;

/** The Google search sheet's state: the last Google Lens answer about a picture (null while loading). */
public class GoogleSearchContentBottomSheetViewModel extends ViewModel {
    public final Provider<GoogleLensClient> clientProvider;
    /**
     * Starts as null, the loading state, until a query stores an answer.
     */
    public final MutableStateFlow2 loadState = new MutableStateFlow2(null);

    public GoogleSearchContentBottomSheetViewModel(GoogleLensClient client) {
        // The provider always hands back this one client, never a new one.
        this.clientProvider = () -> client;
    }

    /** Asks Google Lens about the option's picture; loadState gets the answer. */
    public void queryGoogleLens(GoogleLensOption option) {
        // Each call launches a new query; earlier ones are not cancelled here.
        Preconditions2.launch(new GoogleSearchContentBottomSheetViewModel$queryGoogleLens$1(option, this, null), ViewModelScopes.get(this));
    }
}
