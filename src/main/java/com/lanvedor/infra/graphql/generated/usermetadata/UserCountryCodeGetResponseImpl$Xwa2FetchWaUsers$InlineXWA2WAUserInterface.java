/*
 * Wraps a JSONObject as a final GraphQlResponse subclass through two constructors that differ only
 * in the NullChecks call.
 */
package com.lanvedor.infra.graphql.generated.usermetadata;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class UserCountryCodeGetResponseImpl$Xwa2FetchWaUsers$InlineXWA2WAUserInterface extends GraphQlResponse {
    public UserCountryCodeGetResponseImpl$Xwa2FetchWaUsers$InlineXWA2WAUserInterface(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }

    /**
     * Forwards the object to the superclass without the NullChecks call that the one-argument
     * constructor makes.
     */
    public UserCountryCodeGetResponseImpl$Xwa2FetchWaUsers$InlineXWA2WAUserInterface(JSONObject object, int i) {
        super(object);
    }
}
