/*
 * Wraps the top-level JSON object of a response as a BaseGraphQlModel. The constructor then passes
 * it with the value 1 to Intrinsics.checkParameterNotNull.
 */
package com.lanvedor.infra.graphql.generated.usernamerecommendations;

import X.BaseGraphQlModel;
import X.Intrinsics;

import org.json.JSONObject;

public final class UsernameRecommendationsQueryResponseImpl extends BaseGraphQlModel {
    public UsernameRecommendationsQueryResponseImpl(JSONObject jSONObject) {
        super(jSONObject);
        Intrinsics.checkParameterNotNull(jSONObject, 1);
    }
}
