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

    /** Loads the parent contact when collected (one value). */
    public final kotlinx.coroutines.flow.Flow<Object> contactFlow = kotlinx.coroutines.flow.FlowKt.flowOf(kotlin.Unit.INSTANCE);

    /** The state changes the screen reacts to (the transfer's success or error). */
    public final FlowState eventFlow = (collector, continuation) -> contactState.collect(collector, continuation);

    /** Whether the transfer can be sent now. */
    public final CommunityPresenter presenter;
    /** Sends the transfer to the server. */
    public final com.lanvedor.community.mex.TransferCommunityOwnershipGraphQlHandler handler;

    public TransferCommunityOwnershipViewModel(ContactCache contactCache, CommunityKey communityKey) {
        // Creates its own presenter and handler; the other constructor takes both from the caller
        // instead.
        this(contactCache, communityKey, new CommunityPresenter(), new com.lanvedor.community.mex.TransferCommunityOwnershipGraphQlHandler());
    }

    /**
     * Nothing is loaded here. contactState keeps its first UiState, with a null contact, until
     * something sets it.
     */
    public TransferCommunityOwnershipViewModel(ContactCache contactCache, CommunityKey communityKey, CommunityPresenter presenter,
            com.lanvedor.community.mex.TransferCommunityOwnershipGraphQlHandler handler) {
        // All four references are fixed for the model's life.
        this.contactCache = contactCache;
        this.communityKey = communityKey;
        this.presenter = presenter;
        this.handler = handler;
    }
}
