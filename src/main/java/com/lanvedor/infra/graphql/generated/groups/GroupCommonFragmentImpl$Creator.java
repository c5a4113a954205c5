/*
 * Accessor-free JsonBackedObject subtype whose single constructor passes the JSONObject up, then
 * applies ParameterChecks.checkParameter to it.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Creator extends JsonBackedObject {
    public GroupCommonFragmentImpl$Creator(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }
}
