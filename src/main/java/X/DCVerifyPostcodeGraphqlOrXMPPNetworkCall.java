package X;

import com.lanvedor.biz.catalog.network.DCVerifyPostcodeGraphqlOrXMPPNetworkCall$verifyPostcode$1;
import com.lanvedor.jid.UserJid;

/** Checks with the server whether a business delivers to a postcode, and tells the callback. */
public class DCVerifyPostcodeGraphqlOrXMPPNetworkCall {
    /** Provider of the {@link ServiceDependencies}. */
    public final Provider<ServiceDependencies> dependenciesProvider;
    public final kotlinx.coroutines.CoroutineScope scope;

    public DCVerifyPostcodeGraphqlOrXMPPNetworkCall(Provider<ServiceDependencies> dependenciesProvider, kotlinx.coroutines.CoroutineScope scope) {
        this.dependenciesProvider = dependenciesProvider;
        this.scope = scope;
    }

    /**
     * Launches the request in scope with an empty context, so the scope's own dispatcher runs it.
     * The callback is told from inside that job, and cancelling the returned job or the scope
     * stops it.
     */
    public LaunchedJob verifyPostcode(UserJid businessJid, String postcode, VerifyPostcodeCallback callback) {
        return ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new DCVerifyPostcodeGraphqlOrXMPPNetworkCall$verifyPostcode$1(this, callback, businessJid, postcode, null), scope);
    }
}
