/*
 * Builds the promotions query for one business. The base class's send() pairs the operation name
 * below with a variables object whose only key is biz_jid.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.PromotionsRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query for the promotions running in a business's catalog. */
public class CoroutineGetCatalogPromotionsGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final PromotionsRequest request;

    public CoroutineGetCatalogPromotionsGraphQLService(PromotionsRequest request) {
        this.request = request;
    }

    @Override
    public String operationName() {
        return "GetCatalogPromotions";
    }

    @Override
    public JSONObject variables() {
        try {
            // put declares the checked JSONException, so it is rethrown unchecked and variables()
            // keeps the base class's signature. The jid goes in as its String.valueOf text.
            return new JSONObject().put("biz_jid", String.valueOf(request.businessJid));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
