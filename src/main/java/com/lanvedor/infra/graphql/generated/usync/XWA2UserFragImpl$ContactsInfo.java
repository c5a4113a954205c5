/*
 * Stores a JSON object in the GraphQlResponseObject superclass, then passes it to
 * NullChecks.checkParameter with index 1.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class XWA2UserFragImpl$ContactsInfo extends GraphQlResponseObject {
    public XWA2UserFragImpl$ContactsInfo(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
