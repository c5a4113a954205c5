package X;

/** Downloads the Flows PSL asset files and has them verified; a failed check fetches the key again and retries. */
public class FlowsPslDownloadManager {
    public final Provider<FlowsAssetVerificationManager> assetVerificationManager;

    public FlowsPslDownloadManager(Provider<FlowsAssetVerificationManager> assetVerificationManager) {
        // Only stores the provider; nothing is obtained from it during construction.
        this.assetVerificationManager = assetVerificationManager;
    }
}
