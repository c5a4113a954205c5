/*
 * Wraps a JSONObject as a GraphQlResponseObject with no accessors; callers pick the one-argument
 * constructor with the Intrinsics call or the two-argument one without it.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityGroup extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityGroup(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }

    // Builds the object without the null check on the JSON.
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityGroup(JSONObject json, int i) {
        // The int is ignored and only makes this signature distinct from the one-argument
        // constructor.
        super(json);
    }
}
