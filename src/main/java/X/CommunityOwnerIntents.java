package X;

import android.app.Activity;
import android.content.Intent;

import com.lanvedor.community.TransferCommunityOwnershipActivity;

/** Intents of the community ownership screens. */
public class CommunityOwnerIntents {
    /** Opens the transfer of {@code community}'s ownership to {@code newOwner} (shown as {@code name}). */
    public static Intent createAssignOwnerIntent(Activity activity, GroupJid community, Jid newOwner, String name) {
        // Jids travel as their raw strings; a null community or newOwner throws
        // NullPointerException while the intent is built, and a null name is put as is.
        return new Intent(activity, TransferCommunityOwnershipActivity.class)
                .putExtra(ParentLazyInit.EXTRA_PARENT_JID, community.getRawString())
                .putExtra(AdminNameInit.EXTRA_ADMIN_JID, newOwner.getRawString())
                .putExtra(Intent.EXTRA_TITLE, name);
    }
}
