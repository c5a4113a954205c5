package X;

import com.lanvedor.community.SelectCommunityForGroupViewModel$linkGroup$1;
import com.lanvedor.community.SelectCommunityForGroupViewModel$suggestGroup$1;

import java.util.List;

/**
 * The view model of the screen that puts a group into a community: links the group (as an admin
 * of the community) or suggests it to the community's admins, and publishes the screen's state.
 */
public class SelectCommunityForGroupViewModel extends androidx.lifecycle.ViewModel {
    public final CommunityLinkRepository repository;
    public final GroupNameResolver groupNames = new GroupNameResolver();
    public final LinkEventLogger eventLogger = new LinkEventLogger();
    /** The screen's ScreenState. */
    public final MutableStateFlow state;

    public SelectCommunityForGroupViewModel() {
        // Resolved from the application component when the view model is made, not passed in.
        this.repository = (CommunityLinkRepository) ApplicationComponent.current().resolve(CommunityLinkRepository.class);
        // Starts with no LinkInfo, a null second part and NoItems.
        this.state = new MutableStateFlow2(new ScreenState(null, null, NoItems.INSTANCE));
    }

    /** Links the group into the community (hidden from its members when shouldBeHidden). */
    public Job linkGroup(Jid parentGroupJid, Jid groupJid, boolean shouldBeHidden) {
        // Shows the pending link before the work starts. LinkInfo takes the group first and the
        // community second, the reverse of this method's arguments.
        state.setValue(new ScreenState(new LinkInfo(groupJid, parentGroupJid), null, NoItems.INSTANCE));
        // Runs on the default dispatcher, in the scope ViewModelScopes gives for this view model.
        return ContextSwitcher.launch(Constants.DEFAULT, kotlinx.coroutines.Dispatchers.getDefault(),
                new SelectCommunityForGroupViewModel$linkGroup$1(this, groupJid, parentGroupJid, null, shouldBeHidden), ViewModelScopes.getScope(this));
    }

    /** Suggests the group to the community's admins (groupsToBeHidden: the groups to hide once linked). */
    public Job suggestGroup(Jid parentGroupJid, Jid groupJid, List groupsToBeHidden) {
        // The pending state is the same as in linkGroup. Unlike linkGroup, the job receives the
        // community before the group.
        state.setValue(new ScreenState(new LinkInfo(groupJid, parentGroupJid), null, NoItems.INSTANCE));
        return ContextSwitcher.launch(Constants.DEFAULT, kotlinx.coroutines.Dispatchers.getDefault(),
                new SelectCommunityForGroupViewModel$suggestGroup$1(this, parentGroupJid, groupJid, groupsToBeHidden, null), ViewModelScopes.getScope(this));
    }
}
