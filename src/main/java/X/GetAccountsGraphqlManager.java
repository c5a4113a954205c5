package X;

import android.content.Context;

/** Fetches the user's payment accounts at a bank over GraphQL. */
public class GetAccountsGraphqlManager {
    public final Context context;
    public final GraphQLClient client;

    /**
     * Only stores both values; constructing it sends no request.
     */
    public GetAccountsGraphqlManager(Context context, GraphQLClient client) {
        this.context = context;
        this.client = client;
    }
}
