/*
 * Holds the State object nested under Xwa2NewsletterAdminInviteCreate, passing its JSONObject
 * directly to BaseGraphQlModel.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminInviteResponseImpl$Xwa2NewsletterAdminInviteCreate$State extends BaseGraphQlModel {
    public NewsletterAdminInviteResponseImpl$Xwa2NewsletterAdminInviteCreate$State(JSONObject json) {
        super(json);
    }
}
