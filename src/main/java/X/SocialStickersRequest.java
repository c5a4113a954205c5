package X;

import com.lanvedor.jid.UserJid;

/** A request for a user's Facebook id: the asking account's id, the user, and the request kind. */
public class SocialStickersRequest {
    public final String accountId;
    public final UserJid jid;
    public final int kind;

    /**
     * All three values are stored as given; kind is not checked here.
     */
    public SocialStickersRequest(String accountId, UserJid jid, int kind) {
        this.accountId = accountId;
        this.jid = jid;
        this.kind = kind;
    }
}
