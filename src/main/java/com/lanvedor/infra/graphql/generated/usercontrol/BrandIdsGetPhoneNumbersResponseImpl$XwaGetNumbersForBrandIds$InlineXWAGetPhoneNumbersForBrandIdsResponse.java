/*
 * Wraps a JSONObject as a GraphQlResponse through two constructors that both end in the same
 * superclass call.
 */
package com.lanvedor.infra.graphql.generated.usercontrol;

import X.GraphQlResponse;

import org.json.JSONObject;

public final class BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds$InlineXWAGetPhoneNumbersForBrandIdsResponse extends GraphQlResponse {
    /**
     * Chains to the one-argument constructor, so the result matches a call made without the int.
     */
    public BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds$InlineXWAGetPhoneNumbersForBrandIdsResponse(JSONObject object, int i) {
        this(object);
    }

    public BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds$InlineXWAGetPhoneNumbersForBrandIdsResponse(JSONObject object) {
        super(object);
    }
}
