/*
 * Wraps a JSONObject without adding accessors. Its one constructor calls super first and then
 * ParameterChecks.checkParameter.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Participants$Edges$Node extends JsonBackedObject {
    public GroupCommonFragmentImpl$Participants$Edges$Node(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }
}
