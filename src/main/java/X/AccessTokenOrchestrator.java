package X;

/**
 * Gets the linked account's access token on a companion device: with the nonce the primary device
 * sends, the companion's certificate and the account-linking helper.
 */
public class AccessTokenOrchestrator {
    public final CompanionWaffleCertificateHelper certificateHelper;
    public final AccountLinkingFbPasswordlessEntityOperationHelper accountLinkingHelper;

    /**
     * Only stores the two helpers; nothing runs at construction.
     */
    public AccessTokenOrchestrator(CompanionWaffleCertificateHelper certificateHelper, AccountLinkingFbPasswordlessEntityOperationHelper accountLinkingHelper) {
        this.certificateHelper = certificateHelper;
        this.accountLinkingHelper = accountLinkingHelper;
    }
}
