/*
 * Wraps a JSON object as a GraphQlResponseObject; the one-argument constructor adds
 * NullChecks.checkParameter, while the constructor with an unread int leaves it out.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class UsernameFieldsImpl extends GraphQlResponseObject {
    public UsernameFieldsImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public UsernameFieldsImpl(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
