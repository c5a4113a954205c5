/*
 * Builds the community members view model with real collaborators, a shared request executor and
 * an admin flag on the group policy. One test selects a member as a non-admin and as an admin,
 * following the pending action flow from dismiss to remove to loading while counting sent
 * requests. The other seeds the members map, stores a renamed contact, and runs the display name
 * change closure to see the row replaced.
 */
package com.lanvedor.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ChatStore;
import X.CommunityInfo;
import X.ContactCache;
import X.ContactRow;
import X.ContactSource;
import X.CoroutineScopeHolder;
import X.DirectoryLocator;
import X.GroupJid;
import X.GroupPolicy;
import X.LazyProvider;
import X.MeManager;
import X.MemberEntry;
import X.MemberRequestFactory;
import X.PendingActionDismiss;
import X.PendingActionLoading;
import X.PendingActionRemove;
import X.PermissionChecker;
import X.ProfileSource;
import X.RequestExecutor;
import X.ScopeKey;
import X.StatusChangeSource;

import com.lanvedor.jid.UserJid;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The community members screen's view model: only admins can act on a member (others get an error
 * dialog); an admin is asked to confirm, and a confirmed removal is sent; a member's changed name
 * refreshes its row.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityMembersViewModelTest {
    /**
     * JUnit makes one instance per test, so each test counts only the requests its own view models
     * send.
     */
    private final RequestExecutor executor = new RequestExecutor();
    private final UserJid member = UserJid.parse("15550000041@s.whatsapp.net");

    /**
     * The directory locator and the request factory reach the executor through one lazy provider,
     * and one permission checker serves both the directory and the view model. Only the group
     * policy's admin flag differs between calls.
     */
    private CommunityMembersViewModel viewModel(boolean admin) {
        ScopeKey community = new ScopeKey(new GroupJid("120363000000888"));
        LazyProvider connection = new LazyProvider(() -> executor);
        PermissionChecker permissions = new PermissionChecker();
        return new CommunityMembersViewModel(new MeManager(), ChatStore.getInstance(),
                new CommunityMembersDirectory(permissions, new LazyProvider(() -> new DirectoryLocator(connection))),
                new MemberRequestFactory(connection), new GroupPolicy(admin), new ContactCache(), new StatusChangeSource(),
                new CommunityInfo(community, "Neighbours"), permissions, new ContactSource(), new ProfileSource(), community,
                new CoroutineScopeHolder(Dispatchers.getUnconfined()));
    }

    @Test
    public void onlyAdminsActOnMembers() {
        CommunityMembersViewModel notAdmin = viewModel(false);
        // false marks a first selection, before any confirmation; a non-admin gets the dismiss
        // action.
        notAdmin.setMemberSelected(member, false);
        assertTrue(notAdmin.pendingAction.getValue() instanceof PendingActionDismiss);

        CommunityMembersViewModel admin = viewModel(true);
        admin.setMemberSelected(member, false);
        assertEquals(member, ((PendingActionRemove) admin.pendingAction.getValue()).jid);
        // Selecting again with true confirms the removal: the state becomes loading and exactly
        // one request reaches the executor.
        admin.setMemberSelected(member, true);
        assertSame(PendingActionLoading.INSTANCE, admin.pendingAction.getValue());
        assertEquals(1, executor.sent.size());
    }

    @Test
    public void changedNameRefreshesTheMembersRow() throws Exception {
        CommunityMembersViewModel viewModel = viewModel(true);
        Map<Object, Object> members = new LinkedHashMap<>();
        // The entry starts with an unnamed contact row for the same member.
        members.put(member, new MemberEntry(member, new ContactRow(member), false));
        viewModel.membersMap.setValue(members);
        ContactRow renamed = new ContactRow(member);
        renamed.name = "Dana";
        // The closure is expected to read the new name from the contact store.
        X.ContactStore.getInstance().put(renamed);

        // Running the closure inside runBlocking makes it finish before the map is read back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                new CommunityMembersViewModelContactObserverOnDisplayNameChangedClosure1x1(viewModel, member, null).invoke(s, c));
        // The map is read again by the same member key; a replaced entry carries the new name.
        MemberEntry entry = (MemberEntry) ((Map<?, ?>) viewModel.membersMap.getValue()).get(member);
        assertEquals("Dana", entry.contact.name);
    }
}
