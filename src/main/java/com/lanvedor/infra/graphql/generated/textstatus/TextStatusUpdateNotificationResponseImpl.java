/*
 * Stores a JSONObject through the GraphQlResponse constructor, then runs NullChecks.checkNotNull
 * on the same object with 1.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class TextStatusUpdateNotificationResponseImpl extends GraphQlResponse {
    public TextStatusUpdateNotificationResponseImpl(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
