package X;

import androidx.lifecycle.MutableLiveData;
import java.util.List;

/** Live profile links of one user, read from the view model's repository when made. */
public class ProfileLinkObserver extends MutableLiveData<List<ProfileLink>> {
    public final ProfileLinkKey key;

    public ProfileLinkObserver(ContactInfoViewModel viewModel, ProfileLinkKey key) {
        // The repository is read once here; nothing in this class reads it again.
        super(viewModel.profileLinksRepository.get().getProfileLinks(key));
        this.key = key;
    }
}
