/*
 * Turns a jid into a member row for the list. Anything that is not a UserJid gives null. A
 * ContactRow in the details map wins; when the map holds nothing or another type for the jid, the
 * model's contact cache supplies the contact. Every row this mapper makes carries its one
 * photoChanged flag.
 */
package X;

import com.lanvedor.community.CommunityMembersViewModel;
import com.lanvedor.jid.UserJid;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Makes a member's row: its loaded details (a contact row), else the model's cached contact; null for no member. */
public final class MemberMapper implements Function1<Object, Object> {
    public final CommunityMembersViewModel model;
    public final Map<?, ?> details;
    public final boolean photoChanged;

    public MemberMapper(CommunityMembersViewModel model, Map<?, ?> details, boolean photoChanged) {
        this.model = model;
        this.details = details;
        this.photoChanged = photoChanged;
    }

    @Override
    public Object invoke(Object jid) {
        // This check comes first so that the UserJid casts below cannot fail.
        if (!(jid instanceof UserJid)) {
            return null;
        }
        Object detail = details.get(jid);
        ContactRow contact = detail instanceof ContactRow ? (ContactRow) detail : model.contactCache.findContact((UserJid) jid);
        return new MemberEntry((UserJid) jid, contact, photoChanged);
    }
}
