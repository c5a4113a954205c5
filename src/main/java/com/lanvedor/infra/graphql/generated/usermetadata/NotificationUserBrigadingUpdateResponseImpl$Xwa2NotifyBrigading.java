/*
 * Wraps a JSONObject in a final GraphQlResponse subclass, then passes the same object to
 * NullChecks.checkNotNull along with 1.
 */
package com.lanvedor.infra.graphql.generated.usermetadata;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class NotificationUserBrigadingUpdateResponseImpl$Xwa2NotifyBrigading extends GraphQlResponse {
    public NotificationUserBrigadingUpdateResponseImpl$Xwa2NotifyBrigading(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
