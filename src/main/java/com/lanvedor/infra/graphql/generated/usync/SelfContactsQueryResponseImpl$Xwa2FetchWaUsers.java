/*
 * Wraps one JSON object as a GraphQlResponseObject, calling the superclass first and
 * NullChecks.checkParameter second in its single constructor.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class SelfContactsQueryResponseImpl$Xwa2FetchWaUsers extends GraphQlResponseObject {
    public SelfContactsQueryResponseImpl$Xwa2FetchWaUsers(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
