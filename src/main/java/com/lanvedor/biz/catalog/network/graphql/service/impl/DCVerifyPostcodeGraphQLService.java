package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.DCVerifyPostcodeRequest;
import X.NetworkConnection;
import X.NetworkResult;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query that checks whether a business delivers to a postcode. */
public class DCVerifyPostcodeGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final DCVerifyPostcodeRequest request;
    public final NetworkConnection connection;

    public DCVerifyPostcodeGraphQLService(DCVerifyPostcodeRequest request, NetworkConnection connection) {
        this.request = request;
        this.connection = connection;
    }

    @Override
    public NetworkResult send() {
        JSONObject variables = new JSONObject();
        try {
            variables.put("biz_jid", String.valueOf(request.businessJid));
            variables.put("postcode", request.postcode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return connection.execute("DCVerifyPostcode", variables);
    }
}
