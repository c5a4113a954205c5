/*
 * Wraps a JSONObject as a final GraphQlResponse subclass, passing it to NullChecks.checkNotNull
 * with 1 after the superclass constructor.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class GetTextStatusListResponseImpl$Xwa2TextStatusList extends GraphQlResponse {
    public GetTextStatusListResponseImpl$Xwa2TextStatusList(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
