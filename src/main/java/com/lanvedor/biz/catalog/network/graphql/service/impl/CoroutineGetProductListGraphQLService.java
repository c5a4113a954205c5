/*
 * Builds the query for several products at once. The constructor installs the client as send()'s
 * connection, and variables() sends the product ids as one array beside the business jid.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.GraphQlClient;
import X.ProductListRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query for several products of a business's catalog, by id. */
public class CoroutineGetProductListGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final ProductListRequest request;

    public CoroutineGetProductListGraphQLService(ProductListRequest request, GraphQlClient client) {
        this.request = request;
        this.connection = client;
    }

    @Override
    public String operationName() {
        return "GetProductList";
    }

    @Override
    public JSONObject variables() {
        try {
            // The ids are wrapped in a JSONArray so the query receives them as a single list value
            // under product_ids.
            return new JSONObject().put("biz_jid", String.valueOf(request.businessJid)).put("product_ids", new org.json.JSONArray(request.productIds));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
