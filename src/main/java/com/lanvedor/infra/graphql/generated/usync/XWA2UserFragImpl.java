/*
 * Wraps a JSON object as a GraphQlResponseObject; only the one-argument constructor also calls
 * NullChecks.checkParameter, and the second constructor's int is never read.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class XWA2UserFragImpl extends GraphQlResponseObject {
    public XWA2UserFragImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public XWA2UserFragImpl(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
