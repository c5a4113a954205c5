/*
 * Takes one JSON object into the GraphQlResponseObject superclass and then passes it to
 * NullChecks.checkParameter in its only constructor.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class UsyncQueryResponseImpl$Xwa2FetchWaUsers extends GraphQlResponseObject {
    public UsyncQueryResponseImpl$Xwa2FetchWaUsers(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
