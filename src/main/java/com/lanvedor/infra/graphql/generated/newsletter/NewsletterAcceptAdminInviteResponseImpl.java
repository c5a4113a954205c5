/*
 * Wraps the accept-admin-invite response JSONObject in BaseGraphQlModel and declares no fields or
 * accessors itself.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAcceptAdminInviteResponseImpl extends BaseGraphQlModel {
    public NewsletterAcceptAdminInviteResponseImpl(JSONObject json) {
        super(json);
    }
}
