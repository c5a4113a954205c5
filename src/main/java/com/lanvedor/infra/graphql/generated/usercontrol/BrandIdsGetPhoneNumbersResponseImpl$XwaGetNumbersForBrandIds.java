/*
 * Wraps a JSONObject in a final GraphQlResponse subclass that only forwards the object to the
 * superclass constructor.
 */
package com.lanvedor.infra.graphql.generated.usercontrol;

import X.GraphQlResponse;

import org.json.JSONObject;

public final class BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds extends GraphQlResponse {
    public BrandIdsGetPhoneNumbersResponseImpl$XwaGetNumbersForBrandIds(JSONObject object) {
        super(object);
    }
}
