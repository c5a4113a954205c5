/*
 * Stores a JSON object in the GraphQlResponseObject superclass using one of two constructors; the
 * one-argument form also calls NullChecks.checkParameter, the form with an ignored int argument
 * skips it.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class PictureFieldsImpl$PictureInfo$InlineXWA2ResponseStatus extends GraphQlResponseObject {
    public PictureFieldsImpl$PictureInfo$InlineXWA2ResponseStatus(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public PictureFieldsImpl$PictureInfo$InlineXWA2ResponseStatus(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
