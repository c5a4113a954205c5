/*
 * Wraps a JSONObject in a GraphQlResponse subclass; the constructor passes the object to the
 * superclass, then to NullChecks.checkNotNull with 1.
 */
package com.lanvedor.infra.graphql.generated.textstatus;

import X.NullChecks;
import X.GraphQlResponse;

import org.json.JSONObject;

public final class UpdateTextStatusResponseImpl$Xwa2UpdateTextStatus extends GraphQlResponse {
    public UpdateTextStatusResponseImpl$Xwa2UpdateTextStatus(JSONObject object) {
        super(object);
        NullChecks.checkNotNull(object, 1);
    }
}
