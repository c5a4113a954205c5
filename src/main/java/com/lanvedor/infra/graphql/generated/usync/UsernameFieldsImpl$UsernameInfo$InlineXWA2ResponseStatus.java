/*
 * Stores a JSON object in the GraphQlResponseObject superclass via either constructor; the
 * one-argument form then calls NullChecks.checkParameter, whereas the form with an ignored int
 * argument skips that check.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class UsernameFieldsImpl$UsernameInfo$InlineXWA2ResponseStatus extends GraphQlResponseObject {
    public UsernameFieldsImpl$UsernameInfo$InlineXWA2ResponseStatus(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public UsernameFieldsImpl$UsernameInfo$InlineXWA2ResponseStatus(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
