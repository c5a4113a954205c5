/*
 * Wraps one JSONObject as a final GraphQlResponse subclass; its single constructor forwards the
 * object to the superclass, then to NullChecks.checkNotNull with 1.
 */
package com.lanvedor.infra.graphql.generated.usermetadata;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class NotificationUserReachoutTimelockUpdateResponseImpl$Xwa2NotifyAccountReachoutTimelock extends GraphQlResponse {
    public NotificationUserReachoutTimelockUpdateResponseImpl$Xwa2NotifyAccountReachoutTimelock(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
