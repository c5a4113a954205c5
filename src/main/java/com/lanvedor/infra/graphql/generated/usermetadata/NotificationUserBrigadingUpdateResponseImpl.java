/*
 * Holds a JSONObject as a GraphQlResponse, calling NullChecks.checkNotNull on it with 1 after the
 * superclass constructor runs.
 */
package com.lanvedor.infra.graphql.generated.usermetadata;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class NotificationUserBrigadingUpdateResponseImpl extends GraphQlResponse {
    public NotificationUserBrigadingUpdateResponseImpl(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
