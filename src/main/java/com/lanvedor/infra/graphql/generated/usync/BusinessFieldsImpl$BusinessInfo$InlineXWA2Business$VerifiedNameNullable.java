/*
 * Wraps a JSON object as a BaseGraphQlModel. The superclass receives it before it is passed with
 * the value 1 to Intrinsics.checkParameterNotNull.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.BaseGraphQlModel;
import X.Intrinsics;

import org.json.JSONObject;

public final class BusinessFieldsImpl$BusinessInfo$InlineXWA2Business$VerifiedNameNullable extends BaseGraphQlModel {
    public BusinessFieldsImpl$BusinessInfo$InlineXWA2Business$VerifiedNameNullable(JSONObject jSONObject) {
        super(jSONObject);
        Intrinsics.checkParameterNotNull(jSONObject, 1);
    }
}
