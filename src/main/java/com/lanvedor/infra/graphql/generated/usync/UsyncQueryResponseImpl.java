/*
 * Hands a JSON object to the GraphQlResponseObject superclass, then runs NullChecks.checkParameter
 * on it.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class UsyncQueryResponseImpl extends GraphQlResponseObject {
    public UsyncQueryResponseImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
