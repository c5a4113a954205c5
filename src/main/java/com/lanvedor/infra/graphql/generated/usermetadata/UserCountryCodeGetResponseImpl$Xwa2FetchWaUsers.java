/*
 * Wraps a JSONObject in a GraphQlResponse subclass, running NullChecks.checkNotNull with 1 on it
 * after the superclass constructor.
 */
package com.lanvedor.infra.graphql.generated.usermetadata;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class UserCountryCodeGetResponseImpl$Xwa2FetchWaUsers extends GraphQlResponse {
    public UserCountryCodeGetResponseImpl$Xwa2FetchWaUsers(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
