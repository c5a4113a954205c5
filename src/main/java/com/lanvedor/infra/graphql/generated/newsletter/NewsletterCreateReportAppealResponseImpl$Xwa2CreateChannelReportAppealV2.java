/*
 * Holds the Xwa2CreateChannelReportAppealV2 part of a response, passing its JSONObject straight to
 * BaseGraphQlModel unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterCreateReportAppealResponseImpl$Xwa2CreateChannelReportAppealV2 extends BaseGraphQlModel {
    public NewsletterCreateReportAppealResponseImpl$Xwa2CreateChannelReportAppealV2(JSONObject json) {
        super(json);
    }
}
