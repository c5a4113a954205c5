/*
 * Stores a JSONObject through the GraphQlResponseObject constructor, then calls
 * Intrinsics.checkParameterNotNull(json, 1); it declares no fields or accessors.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityGroup$Properties extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunityGroup$Properties(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }
}
