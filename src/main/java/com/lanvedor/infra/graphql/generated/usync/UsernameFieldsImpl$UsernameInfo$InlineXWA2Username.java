/*
 * Wraps a JSON object as a GraphQlResponseObject through two constructors; only the one-argument
 * one follows with NullChecks.checkParameter, and the other's int is unread.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class UsernameFieldsImpl$UsernameInfo$InlineXWA2Username extends GraphQlResponseObject {
    public UsernameFieldsImpl$UsernameInfo$InlineXWA2Username(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public UsernameFieldsImpl$UsernameInfo$InlineXWA2Username(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
