/*
 * Root wrapper over a JSONObject that hands out typed child wrappers. getParticipants and
 * getSubject each build a child from a named key, but through different mechanisms. A second
 * constructor skips ParameterChecks.checkParameter.
 */
package com.lanvedor.infra.graphql.generated.groups;

import X.GraphQlFieldReader;
import X.JsonBackedObject;
import common.ParameterChecks;

import org.json.JSONObject;

public final class GroupCommonFragmentImpl extends JsonBackedObject {
    public GroupCommonFragmentImpl(JSONObject jSONObject) {
        super(jSONObject);
        ParameterChecks.checkParameter(jSONObject, 1);
    }

    public GroupCommonFragmentImpl$Participants getParticipants() {
        // Uses the static GraphQlFieldReader helper with the Participants class, so the returned
        // object is typed without a cast here.
        return GraphQlFieldReader.getObject(this, GroupCommonFragmentImpl$Participants.class, "participants");
    }

    public GroupCommonFragmentImpl$Subject getSubject() {
        // Reads through the inherited getNestedObject rather than GraphQlFieldReader, so changing
        // how nested objects are built must cover both paths.
        return getNestedObject(GroupCommonFragmentImpl$Subject.class, "subject");
    }

    // Variant that skips the null check on the argument.
    public GroupCommonFragmentImpl(JSONObject jSONObject, int marker) {
        super(jSONObject);
    }
}
