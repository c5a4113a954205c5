/*
 * Wraps a JSONObject as a GraphQlResponse; the two-argument constructor chains to the one-argument
 * one, which forwards the object to the superclass.
 */
package com.lanvedor.infra.graphql.generated.usercontrol;

import X.GraphQlResponse;

import org.json.JSONObject;

public final class BrandIdsGetPhoneNumbersResponseImpl extends GraphQlResponse {
    public BrandIdsGetPhoneNumbersResponseImpl(JSONObject object, int i) {
        this(object);
    }

    public BrandIdsGetPhoneNumbersResponseImpl(JSONObject object) {
        super(object);
    }
}
