/*
 * Wraps a JSONObject in a final GraphQlResponse subclass, then hands that same object to
 * NullChecks.checkNotNull along with the value 1.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class GetTextStatusListResponseImpl$Xwa2TextStatusList$InlineXWA2TextStatus$Emoji extends GraphQlResponse {
    public GetTextStatusListResponseImpl$Xwa2TextStatusList$InlineXWA2TextStatus$Emoji(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
