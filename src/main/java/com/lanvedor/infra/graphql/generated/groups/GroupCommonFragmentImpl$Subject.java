/*
 * Wraps a JSONObject and exposes a single string accessor, getValue, which delegates its read to
 * GraphQlValueReader.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlValueReader;
import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Subject extends JsonBackedObject {
    public GroupCommonFragmentImpl$Subject(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }

    public String getValue() {
        // Passes this wrapper and the literal key "value". What comes back for an absent or
        // non-string entry depends entirely on GraphQlValueReader.getString.
        return GraphQlValueReader.getString(this, "value");
    }
}
