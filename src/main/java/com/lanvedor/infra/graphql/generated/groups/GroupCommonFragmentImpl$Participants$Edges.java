/*
 * Accessor-free JsonBackedObject subtype; its constructor forwards the JSONObject and then passes
 * it to ParameterChecks.checkParameter.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Participants$Edges extends JsonBackedObject {
    public GroupCommonFragmentImpl$Participants$Edges(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }
}
