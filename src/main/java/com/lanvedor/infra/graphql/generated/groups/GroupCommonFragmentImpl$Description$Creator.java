/*
 * JsonBackedObject subtype with no accessors, built by one constructor that forwards the
 * JSONObject and then runs ParameterChecks.checkParameter.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Description$Creator extends JsonBackedObject {
    public GroupCommonFragmentImpl$Description$Creator(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }
}
