/*
 * Wraps a JSON object as a GraphQlResponseObject through either of two constructors: the
 * one-argument form then runs NullChecks.checkParameter, while the form taking an unread int skips
 * that call.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class LinkedProfileFieldsImpl$LinkedProfiles$InlineXWA2LinkedProfiles extends GraphQlResponseObject {
    public LinkedProfileFieldsImpl$LinkedProfiles$InlineXWA2LinkedProfiles(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public LinkedProfileFieldsImpl$LinkedProfiles$InlineXWA2LinkedProfiles(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
