/*
 * Wraps a JSONObject as a GraphQlResponseObject with no accessors; the constructor runs
 * super(json) and then Intrinsics.checkParameterNotNull(json, 1).
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }
}
