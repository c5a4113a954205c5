/*
 * Wraps a JSONObject as a GraphQlResponse and calls NullChecks.checkNotNull on it with the value 1
 * once the superclass constructor finishes.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class TextStatusUpdateNotificationResponseImpl$Xwa2NotifyTextStatusOnUpdate extends GraphQlResponse {
    public TextStatusUpdateNotificationResponseImpl$Xwa2NotifyTextStatusOnUpdate(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
