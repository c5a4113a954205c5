package X;

import common.BaseGraphQlResponse;

/** Hands the answer of an accounts query, or its failure, to the accounts listener. */
public class AccountsResponseHandler implements GraphqlCall.Handler {
    public final AccountsListener listener;

    public AccountsResponseHandler(AccountsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // Throws ClassCastException if the call answers with anything other than a
        // BaseGraphQlResponse. A null answer passes through to the listener.
        listener.onAccounts((BaseGraphQlResponse) response);
    }

    @Override
    public void onError(Throwable error) {
        listener.onAccountsError(error);
    }
}
