/*
 * Wraps the admin-invite response JSONObject in BaseGraphQlModel, declaring only this one
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterAdminInviteResponseImpl extends BaseGraphQlModel {
    public NewsletterAdminInviteResponseImpl(JSONObject json) {
        super(json);
    }
}
