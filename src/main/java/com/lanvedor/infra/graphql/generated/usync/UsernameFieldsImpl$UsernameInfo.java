/*
 * Passes a JSON object to the GraphQlResponseObject superclass, then to NullChecks.checkParameter
 * with index 1.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class UsernameFieldsImpl$UsernameInfo extends GraphQlResponseObject {
    public UsernameFieldsImpl$UsernameInfo(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
