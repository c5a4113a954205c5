package X;

import com.lanvedor.community.CommunityMembersViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Keeps a user jid only when it is already among the model's members (its members map), else null. */
public final class MemberLookup implements Function1<Object, Object> {
    public final CommunityMembersViewModel model;

    public MemberLookup(CommunityMembersViewModel model) {
        this.model = model;
    }

    @Override
    public Object invoke(Object jid) {
        // A null jid is refused before the map is read; the map is read afresh on each call, so
        // members added later count.
        return jid != null && ((Map<?, ?>) model.membersMap.getValue()).containsKey(jid) ? jid : null;
    }
}
