/*
 * Hands a JSON object to the GraphQlResponseObject superclass, then to NullChecks.checkParameter,
 * with no other members.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class SelfContactsQueryResponseImpl extends GraphQlResponseObject {
    public SelfContactsQueryResponseImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
