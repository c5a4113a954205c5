/*
 * Builds the query asking whether a business delivers to a postcode. Unlike the catalog services,
 * its constructor takes any NetworkConnection, not only a GraphQlClient, and sets it as the
 * connection send() uses.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.DCVerifyPostcodeRequest;
import X.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query that checks whether a business delivers to a postcode. */
public class DCVerifyPostcodeGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final DCVerifyPostcodeRequest request;

    public DCVerifyPostcodeGraphQLService(DCVerifyPostcodeRequest request, NetworkConnection connection) {
        this.request = request;
        this.connection = connection;
    }

    @Override
    public String operationName() {
        return "DCVerifyPostcode";
    }

    @Override
    public JSONObject variables() {
        try {
            // The postcode is sent exactly as the request holds it, with no trimming or format
            // check here.
            return new JSONObject().put("biz_jid", String.valueOf(request.businessJid)).put("postcode", request.postcode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
