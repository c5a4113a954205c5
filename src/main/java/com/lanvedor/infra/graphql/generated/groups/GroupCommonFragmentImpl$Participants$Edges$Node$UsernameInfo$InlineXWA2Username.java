/*
 * Typed JSONObject wrapper that declares no reading methods. Its two constructors differ only in
 * whether ParameterChecks.checkParameter runs after the superclass constructor.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl$Participants$Edges$Node$UsernameInfo$InlineXWA2Username extends JsonBackedObject {
    public GroupCommonFragmentImpl$Participants$Edges$Node$UsernameInfo$InlineXWA2Username(JSONObject jSONObject) {
        super(jSONObject);
        // Because this follows super(jSONObject), the superclass constructor always receives the
        // argument before this check runs.
        ParameterChecks.checkParameter(jSONObject, 1);
    }

    // Variant that skips the null check on the argument.
    public GroupCommonFragmentImpl$Participants$Edges$Node$UsernameInfo$InlineXWA2Username(JSONObject jSONObject, int marker) {
        super(jSONObject);
    }
}
