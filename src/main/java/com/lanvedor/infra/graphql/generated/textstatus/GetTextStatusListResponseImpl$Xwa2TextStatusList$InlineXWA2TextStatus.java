/*
 * Wraps a JSONObject as a final GraphQlResponse subclass through two constructors that differ only
 * in whether NullChecks is called.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class GetTextStatusListResponseImpl$Xwa2TextStatusList$InlineXWA2TextStatus extends GraphQlResponse {
    public GetTextStatusListResponseImpl$Xwa2TextStatusList$InlineXWA2TextStatus(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }

    /**
     * Forwards the object to the superclass but skips the NullChecks call that the one-argument
     * constructor makes.
     */
    public GetTextStatusListResponseImpl$Xwa2TextStatusList$InlineXWA2TextStatus(JSONObject object, int i) {
        super(object);
    }
}
