/*
 * Holds a JSONObject as a GraphQlResponseObject; construction stores json through super first and
 * only then calls Intrinsics.checkParameterNotNull on it.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlResponseObject;
import X.Intrinsics;

import org.json.JSONObject;

public final class QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties$LidMigrationState extends GraphQlResponseObject {
    public QueryBatchGetGroupsResponseImpl$Xwa2GroupBatchQueryById$InlineXWA2GroupRegularGroup$Properties$LidMigrationState(JSONObject json) {
        super(json);
        Intrinsics.checkParameterNotNull(json, 1);
    }
}
