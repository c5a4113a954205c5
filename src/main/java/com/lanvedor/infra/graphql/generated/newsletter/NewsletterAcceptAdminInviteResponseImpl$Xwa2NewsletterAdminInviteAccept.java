/*
 * Holds the Xwa2NewsletterAdminInviteAccept part of a response by handing its JSONObject to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAcceptAdminInviteResponseImpl$Xwa2NewsletterAdminInviteAccept extends BaseGraphQlModel {
    public NewsletterAcceptAdminInviteResponseImpl$Xwa2NewsletterAdminInviteAccept(JSONObject json) {
        super(json);
    }
}
