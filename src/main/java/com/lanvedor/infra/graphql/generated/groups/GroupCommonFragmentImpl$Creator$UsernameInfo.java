/*
 * JsonBackedObject subtype with no accessors; its only constructor hands the JSONObject to the
 * superclass and then runs ParameterChecks.checkParameter on it.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Creator$UsernameInfo extends JsonBackedObject {
    public GroupCommonFragmentImpl$Creator$UsernameInfo(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }
}
