/*
 * Holds the Xwa2NewsletterAdminInviteCreate part of a response by handing its JSONObject to
 * BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminInviteResponseImpl$Xwa2NewsletterAdminInviteCreate extends BaseGraphQlModel {
    public NewsletterAdminInviteResponseImpl$Xwa2NewsletterAdminInviteCreate(JSONObject json) {
        super(json);
    }
}
