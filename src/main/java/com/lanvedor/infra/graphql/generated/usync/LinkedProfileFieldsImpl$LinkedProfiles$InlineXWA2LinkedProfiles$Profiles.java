/*
 * Wraps one JSON object from a GraphQL response in a GraphQlResponseObject, passing it to the
 * superclass and then to NullChecks.checkParameter.
 */
package com.lanvedor.infra.graphql.generated.usync;

import X.NullChecks;
import X.GraphQlResponseObject;

import org.json.JSONObject;

public final class LinkedProfileFieldsImpl$LinkedProfiles$InlineXWA2LinkedProfiles$Profiles extends GraphQlResponseObject {
    public LinkedProfileFieldsImpl$LinkedProfiles$InlineXWA2LinkedProfiles$Profiles(JSONObject jsonObject) {
        super(jsonObject);
        NullChecks.checkParameter(jsonObject, 1);
    }
}
