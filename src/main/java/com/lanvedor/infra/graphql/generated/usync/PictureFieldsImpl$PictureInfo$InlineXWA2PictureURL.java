/*
 * Holds a JSON object as a GraphQlResponseObject; the plain constructor checks it with
 * NullChecks.checkParameter after the superclass call, while the constructor with an unread int
 * does not.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class PictureFieldsImpl$PictureInfo$InlineXWA2PictureURL extends GraphQlResponseObject {
    public PictureFieldsImpl$PictureInfo$InlineXWA2PictureURL(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }

    public PictureFieldsImpl$PictureInfo$InlineXWA2PictureURL(JSONObject jsonObject, int unused) {
        super(jsonObject);
    }
}
