/*
 * Holds the Xwa2NewsletterAdminInviteRevoke part of a response by passing its JSONObject to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminInviteRevokeResponseImpl$Xwa2NewsletterAdminInviteRevoke extends BaseGraphQlModel {
    public NewsletterAdminInviteRevokeResponseImpl$Xwa2NewsletterAdminInviteRevoke(JSONObject json) {
        super(json);
    }
}
