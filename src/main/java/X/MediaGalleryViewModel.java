package X;

import androidx.lifecycle.MutableLiveData;

/** The chat media gallery's state: the star action its screen follows after messages were starred or unstarred. */
public class MediaGalleryViewModel extends ViewModel {
    /**
     * Created without a value, so observers get nothing until the first star action is posted.
     */
    public final MutableLiveData<Object> starActionLiveData = new MutableLiveData<>();

    /** Makes the section-loading use case, a fresh one for each load. */
    public Provider<Object> loadSectionsUseCaseProvider;
}
