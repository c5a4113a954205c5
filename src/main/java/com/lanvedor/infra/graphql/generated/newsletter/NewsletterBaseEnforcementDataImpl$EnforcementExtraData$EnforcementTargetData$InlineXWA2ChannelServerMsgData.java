/*
 * Wraps a JSONObject as a BaseGraphQlModel; the enforcement target data model builds it from its
 * own JSONObject through the two-argument constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;

import org.json.JSONObject;

public final class NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData$InlineXWA2ChannelServerMsgData extends BaseGraphQlModel {
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData$InlineXWA2ChannelServerMsgData(JSONObject json) {
        super(json);
    }

    // The int argument only selects this overload.
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData$InlineXWA2ChannelServerMsgData(JSONObject json, int unused) {
        // Same call as the one-argument constructor, so choosing either gives an identical object.
        super(json);
    }
}
