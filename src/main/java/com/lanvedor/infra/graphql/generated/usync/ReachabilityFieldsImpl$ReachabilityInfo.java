/*
 * Takes a JSON object into the GraphQlResponseObject superclass, then runs
 * NullChecks.checkParameter on it with index 1.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class ReachabilityFieldsImpl$ReachabilityInfo extends GraphQlResponseObject {
    public ReachabilityFieldsImpl$ReachabilityInfo(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
