package com.lanvedor.infra.graphql.generated.usernames;

import X.BaseGraphQlModel;

import org.json.JSONObject;

/**
 * Wraps a JSON object as a BaseGraphQlModel; the constructor only forwards it to the superclass.
 */
public final class UsernameSetNotificationResponseImpl extends BaseGraphQlModel {
    public UsernameSetNotificationResponseImpl(JSONObject jSONObject) {
        super(jSONObject);
    }
}
