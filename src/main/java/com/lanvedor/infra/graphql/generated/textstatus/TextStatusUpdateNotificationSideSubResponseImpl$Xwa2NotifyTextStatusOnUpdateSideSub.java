/*
 * Wraps one JSONObject in a final GraphQlResponse subclass; its only constructor sends the object
 * to the superclass and then to NullChecks.checkNotNull with 1.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class TextStatusUpdateNotificationSideSubResponseImpl$Xwa2NotifyTextStatusOnUpdateSideSub extends GraphQlResponse {
    public TextStatusUpdateNotificationSideSubResponseImpl$Xwa2NotifyTextStatusOnUpdateSideSub(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
