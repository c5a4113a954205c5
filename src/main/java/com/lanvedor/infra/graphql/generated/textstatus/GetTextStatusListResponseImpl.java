/*
 * Holds a JSONObject as a GraphQlResponse; the object reaches the superclass before the NullChecks
 * call, as Java requires.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class GetTextStatusListResponseImpl extends GraphQlResponse {
    public GetTextStatusListResponseImpl(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
