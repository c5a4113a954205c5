/*
 * Wraps a JSON object as a GraphQlResponseObject; the one-argument constructor adds a
 * NullChecks.checkParameter call, the constructor with an unread int omits it.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class PictureFieldsImpl extends GraphQlResponseObject {
    public PictureFieldsImpl(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public PictureFieldsImpl(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
