/*
 * Passes a JSON object to the GraphQlResponseObject superclass and afterwards to
 * NullChecks.checkParameter, its only constructor.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class PictureFieldsImpl$PictureInfo extends GraphQlResponseObject {
    public PictureFieldsImpl$PictureInfo(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
