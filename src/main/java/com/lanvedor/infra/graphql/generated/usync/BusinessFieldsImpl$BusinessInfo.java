/*
 * Wraps a JSON object as a BaseGraphQlModel. The constructor then passes it with the value 1 to
 * Intrinsics.checkParameterNotNull.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.BaseGraphQlModel;
import X.Intrinsics;

import org.json.JSONObject;

public final class BusinessFieldsImpl$BusinessInfo extends BaseGraphQlModel {
    public BusinessFieldsImpl$BusinessInfo(JSONObject jSONObject) {
        super(jSONObject);
        Intrinsics.checkParameterNotNull(jSONObject, 1);
    }
}
