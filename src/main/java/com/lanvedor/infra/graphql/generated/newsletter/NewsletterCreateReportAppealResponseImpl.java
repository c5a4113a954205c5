/*
 * Wraps the create-report-appeal response JSONObject in BaseGraphQlModel and adds no fields or
 * accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterCreateReportAppealResponseImpl extends BaseGraphQlModel {
    public NewsletterCreateReportAppealResponseImpl(JSONObject json) {
        super(json);
    }
}
