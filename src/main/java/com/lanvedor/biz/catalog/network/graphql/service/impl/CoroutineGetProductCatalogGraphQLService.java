/*
 * Builds the query for one page of a business's products. The constructor also installs the client
 * as the connection that send() runs on, and variables() carries the jid, a page size and a
 * cursor.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.GraphQlClient;
import X.ProductCatalogPageRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query for one page of a business's product catalog. */
public class CoroutineGetProductCatalogGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final ProductCatalogPageRequest request;

    public CoroutineGetProductCatalogGraphQLService(ProductCatalogPageRequest request, GraphQlClient client) {
        this.request = request;
        this.connection = client;
    }

    @Override
    public String operationName() {
        return "GetProductCatalog";
    }

    @Override
    public JSONObject variables() {
        try {
            // In org.json, putting a null value removes the key. So a null afterCursor sends no
            // after key at all, not a JSON null.
            return new JSONObject().put("biz_jid", String.valueOf(request.businessJid)).put("limit", request.limit).put("after", request.afterCursor);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
