/*
 * Builds the categories query for one business. send() pairs this operation name with a variables
 * object holding just the business jid.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import X.CategoriesRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** The GraphQL query for the product categories of a business's catalog. */
public class CoroutineGetCategoriesGraphQLService extends BaseCoroutineGraphQLRequestService {
    public final CategoriesRequest request;

    public CoroutineGetCategoriesGraphQLService(CategoriesRequest request) {
        this.request = request;
    }

    @Override
    public String operationName() {
        return "GetCatalogCategories";
    }

    @Override
    public JSONObject variables() {
        try {
            // A JSONException from put is rethrown as IllegalStateException, so callers of
            // variables() need no throws clause.
            return new JSONObject().put("biz_jid", String.valueOf(request.businessJid));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
