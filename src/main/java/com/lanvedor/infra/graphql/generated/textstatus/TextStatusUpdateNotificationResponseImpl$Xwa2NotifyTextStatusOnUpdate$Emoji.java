/*
 * Wraps a JSONObject in a final GraphQlResponse subclass whose only member is a constructor that
 * also passes the object to NullChecks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class TextStatusUpdateNotificationResponseImpl$Xwa2NotifyTextStatusOnUpdate$Emoji extends GraphQlResponse {
    public TextStatusUpdateNotificationResponseImpl$Xwa2NotifyTextStatusOnUpdate$Emoji(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
