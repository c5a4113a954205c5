/*
 * Wraps a JSON object as a BaseGraphQlModel and offers two constructors that differ only in the
 * follow-up call.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.BaseGraphQlModel;
import X.Intrinsics;

import org.json.JSONObject;

public final class BackUpContactsFragmentImpl extends BaseGraphQlModel {
    public BackUpContactsFragmentImpl(JSONObject jSONObject) {
        super(jSONObject);
        Intrinsics.checkParameterNotNull(jSONObject, 1);
    }

    /**
     * The int argument is not read, and this constructor makes no Intrinsics call after super.
     */
    public BackUpContactsFragmentImpl(JSONObject jSONObject, int i) {
        super(jSONObject);
    }
}
