/*
 * Builds the single-product query. The constructor installs the client as the connection send()
 * uses, and variables() names both the business and the product.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.GraphQlClient;
import X.ProductRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query for one product of a business's catalog. */
public class CoroutineGetProductGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final ProductRequest request;

    public CoroutineGetProductGraphQLService(ProductRequest request, GraphQlClient client) {
        this.request = request;
        this.connection = client;
    }

    @Override
    public String operationName() {
        return "GetProduct";
    }

    @Override
    public JSONObject variables() {
        try {
            // Each put returns the same object, so the chain yields one object holding biz_jid and
            // product_id together.
            return new JSONObject().put("biz_jid", String.valueOf(request.businessJid)).put("product_id", request.productId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
