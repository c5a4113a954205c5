/*
 * Holds one nested JSON object of a username-recommendations response as a BaseGraphQlModel. The
 * superclass receives the object before it is passed, with the value 1, to
 * Intrinsics.checkParameterNotNull.
 */
package com.lanvedor.infra.graphql.generated.usernamerecommendations;

import X.BaseGraphQlModel;
import X.Intrinsics;

import org.json.JSONObject;

public final class UsernameRecommendationsQueryResponseImpl$XwaGetUsernameRecommendations$UsernameRecommendations extends BaseGraphQlModel {
    public UsernameRecommendationsQueryResponseImpl$XwaGetUsernameRecommendations$UsernameRecommendations(JSONObject jSONObject) {
        super(jSONObject);
        Intrinsics.checkParameterNotNull(jSONObject, 1);
    }
}
