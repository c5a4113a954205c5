package X;

import androidx.lifecycle.ViewModel;

/**
 * The transfer-community-ownership screen's state: the community's parent group and its contact
 * row as last loaded (a UiState whose contact is the row, null until loaded).
 */
public class TransferCommunityOwnershipViewModel extends ViewModel {
    public final ContactCache contactCache;
    public final CommunityKey communityKey;
    /** The loaded parent group (UiState). */
    public final MutableState contactState = new MutableStateFlow2(new UiState(null, Constants.DEFAULT, null));

    public TransferCommunityOwnershipViewModel(ContactCache contactCache, CommunityKey communityKey) {
        this.contactCache = contactCache;
        this.communityKey = communityKey;
    }
}
