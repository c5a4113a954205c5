/*
 * Wraps a JSONObject as a final GraphQlResponse subclass; unlike the text status response types,
 * its constructor makes no NullChecks call and only forwards the object.
 */
package com.lanvedor.infra.graphql.generated.usercontrol;

import X.GraphQlResponse;

import org.json.JSONObject;

public final class BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds$InlineXWAGetPhoneNumbersForBrandIdsResponse$BrandIdsData extends GraphQlResponse {
    public BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds$InlineXWAGetPhoneNumbersForBrandIdsResponse$BrandIdsData(JSONObject object) {
        super(object);
    }
}
