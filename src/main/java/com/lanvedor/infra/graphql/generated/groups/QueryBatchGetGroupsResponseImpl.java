/*
 * Holds a JSONObject as a GraphQlResponseObject and declares only a constructor, which calls
 * super(json) before Intrinsics.checkParameterNotNull(json, 1).
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }
}
