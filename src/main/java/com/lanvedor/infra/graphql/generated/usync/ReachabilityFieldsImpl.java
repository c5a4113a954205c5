/*
 * Wraps a JSON object as a GraphQlResponseObject; the plain constructor also calls
 * NullChecks.checkParameter, while the constructor with an extra, unread int does not.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class ReachabilityFieldsImpl extends GraphQlResponseObject {
    public ReachabilityFieldsImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public ReachabilityFieldsImpl(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
