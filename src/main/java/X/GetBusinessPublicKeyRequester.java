package X;

import com.lanvedor.jid.UserJid;

/** One request for a business's public key: the business, and the dispatcher the request is sent on. */
public class GetBusinessPublicKeyRequester {
    public final UserJid businessJid;
    public final CoroutineScopeHolder dispatcher;

    /**
     * Only stores the business and the dispatcher; constructing it sends no request.
     */
    public GetBusinessPublicKeyRequester(UserJid businessJid, CoroutineScopeHolder dispatcher) {
        this.businessJid = businessJid;
        this.dispatcher = dispatcher;
    }
}
