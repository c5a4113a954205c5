/*
 * Wraps the admin-invite-revoke response JSONObject in BaseGraphQlModel and adds no fields or
 * accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminInviteRevokeResponseImpl extends BaseGraphQlModel {
    public NewsletterAdminInviteRevokeResponseImpl(JSONObject json) {
        super(json);
    }
}
