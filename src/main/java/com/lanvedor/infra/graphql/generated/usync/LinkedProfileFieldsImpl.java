/*
 * Wraps a JSON object as a GraphQlResponseObject; only the one-argument constructor follows the
 * superclass call with NullChecks.checkParameter, and the int argument is never read.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class LinkedProfileFieldsImpl extends GraphQlResponseObject {
    public LinkedProfileFieldsImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public LinkedProfileFieldsImpl(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
