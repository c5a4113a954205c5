/*
 * Wraps a JSON object as a BaseGraphQlModel. The constructor hands it to the superclass, then to
 * Intrinsics.checkParameterNotNull with the value 1.
 */
package com.lanvedor.infra.graphql.generated.username;

import X.BaseGraphQlModel;
import X.Intrinsics;

import org.json.JSONObject;

public final class UsernameSetResponseImpl extends BaseGraphQlModel {
    public UsernameSetResponseImpl(JSONObject jSONObject) {
        super(jSONObject);
        Intrinsics.checkParameterNotNull(jSONObject, 1);
    }
}
