/*
 * Holds a JSON object as a GraphQlResponseObject with no members of its own beyond a constructor
 * that runs super(json) and then the Intrinsics check call.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties$GrowthLocked2 extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties$GrowthLocked2(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }
}
