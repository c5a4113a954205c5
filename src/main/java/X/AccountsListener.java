package X;

import common.BaseGraphQlResponse;

/** Receives the user's payment accounts at a bank, or why they could not be fetched. */
public interface AccountsListener {
    /**
     * Gets the query's answer; a failure goes to onAccountsError instead.
     */
    void onAccounts(BaseGraphQlResponse response);

    void onAccountsError(Throwable error);
}
