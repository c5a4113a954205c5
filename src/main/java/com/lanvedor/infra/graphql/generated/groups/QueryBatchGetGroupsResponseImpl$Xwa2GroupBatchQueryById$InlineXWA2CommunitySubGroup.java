/*
 * Wraps a JSONObject as a GraphQlResponseObject and exposes one typed accessor, getProperties,
 * which reads through ResponseFieldReader; instances come from either constructor, and only the
 * one-argument form calls Intrinsics.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;
import X.ResponseFieldReader;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }

    /**
     * Passes this object, the Properties class and the key "properties" to
     * ResponseFieldReader.readField and returns its result typed as that Properties wrapper.
     */
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties getProperties() {
        return ResponseFieldReader.readField(this, QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup$Properties.class, "properties");
    }

    // Builds the object without the null check on the JSON.
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2CommunitySubGroup(JSONObject json, int i) {
        // The int is never read; only json reaches super, and no Intrinsics call follows.
        super(json);
    }
}
