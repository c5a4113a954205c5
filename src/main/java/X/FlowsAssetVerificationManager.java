package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Verifies the signed assets of WhatsApp Flows (PSL files) with the signer's public key, which it
 * fetches from the GraphQL endpoint through the program's network connection.
 */
public class FlowsAssetVerificationManager {
    /** The GraphQL operation that answers with the Flows asset signer's public key. */
    public static final String PUBLIC_KEY_QUERY = "WAFlowsAssetPublicKeyQuery";

    public final CoroutineContext ioDispatcher;
    public final NetworkConnection networkConnection;
    /** The public key last fetched, or null before the first fetch. */
    public volatile String publicKey;

    /**
     * Only stores the context and connection; nothing is fetched here, so publicKey stays null
     * until a fetch is made.
     */
    public FlowsAssetVerificationManager(CoroutineContext ioDispatcher, NetworkConnection networkConnection) {
        this.ioDispatcher = ioDispatcher;
        this.networkConnection = networkConnection;
    }
}
