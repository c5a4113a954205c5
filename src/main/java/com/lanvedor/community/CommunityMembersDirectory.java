package com.lanvedor.community;

import X.ContactRow;
import X.ContactStore;
import X.DirectoryLocator;
import X.LazyProvider;
import X.MembersDirectory;
import X.PermissionChecker;
import X.ScopeKey;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A community's member directory: asked for over the messaging connection (DirectoryLocator), with
 * the members' details taken from the contacts this device knows.
 */
public class CommunityMembersDirectory extends MembersDirectory {
    public final PermissionChecker permissionChecker;
    public final LazyProvider directoryLocator;

    public CommunityMembersDirectory(PermissionChecker permissionChecker, LazyProvider directoryLocator) {
        this.permissionChecker = permissionChecker;
        this.directoryLocator = directoryLocator;
    }

    /** The known contacts' rows, by jid (members are looked up in it). */
    @Override
    public Object loadMemberDetails(ScopeKey community, kotlin.coroutines.Continuation<?> continuation) {
        Map<Object, ContactRow> details = new LinkedHashMap<>();
        // Without permission to view members, the map is empty, not null.
        if (permissionChecker.canViewMembers(community)) {
            for (ContactRow row : ContactStore.getInstance().getContacts()) {
                // Rows without a jid cannot be keys and are skipped. A later row with the same jid
                // replaces the earlier one but keeps its position.
                if (row.jid != null) {
                    details.put(row.jid, row);
                }
            }
        }
        return details;
    }
    /** The app's chats, with the participants of each group. */
    public final X.ChatStore chatStore = X.ChatStore.getInstance();

    /**
     * The group whose participants carry the community members' roles: the community's own
     * group when the app knows it as a community; null otherwise.
     */
    public static X.GroupJid getLinkedGroup(CommunityMembersDirectory directory, X.GroupJid community) {
        // A null community, or one the repository does not know as a community, yields null; the
        // directory argument is not read.
        return community != null && ((X.GroupRepository) X.ServiceRegistry.get(66041)).isCommunity(community) ? community : null;
    }
}
