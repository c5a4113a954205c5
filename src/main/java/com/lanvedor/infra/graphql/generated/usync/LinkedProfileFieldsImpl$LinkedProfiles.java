/*
 * Hands a JSON object to the GraphQlResponseObject superclass, then passes it to
 * NullChecks.checkParameter with index 1.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class LinkedProfileFieldsImpl$LinkedProfiles extends GraphQlResponseObject {
    public LinkedProfileFieldsImpl$LinkedProfiles(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
