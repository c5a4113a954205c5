/*
 * Holds a JSON object in the GraphQlResponseObject superclass through two constructors; only the
 * one-argument form follows with NullChecks.checkParameter, and the second form's int argument is
 * never read.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class ReachabilityFieldsImpl$ReachabilityInfo$InlineXWA2Reachability extends GraphQlResponseObject {
    public ReachabilityFieldsImpl$ReachabilityInfo$InlineXWA2Reachability(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public ReachabilityFieldsImpl$ReachabilityInfo$InlineXWA2Reachability(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
