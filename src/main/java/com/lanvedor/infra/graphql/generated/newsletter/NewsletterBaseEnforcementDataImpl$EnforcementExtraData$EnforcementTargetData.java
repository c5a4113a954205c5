/*
 * Wraps an enforcement target JSONObject and offers a typed view of it as inline channel server
 * message data, which it builds only after a type-name hash check.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import X.BaseGraphQlModel;
import X.FragmentResourceHelper;

import org.json.JSONObject;

public final class NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData extends BaseGraphQlModel {
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData(JSONObject json) {
        super(json);
    }

    // Returns the inline server message data when the type name hash matches, otherwise null.
    public NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData$InlineXWA2ChannelServerMsgData getInlineChannelServerMsgData() {
        JSONObject json = this.json;
        // Only this exact hash selects the inline view, and every other value returns null, so
        // callers must null-check the result.
        if (FragmentResourceHelper.getTypeNameHash(json) != 699438389) {
            return null;
        }
        return new NewsletterBaseEnforcementDataImpl$EnforcementExtraData$EnforcementTargetData$InlineXWA2ChannelServerMsgData(json, 0);
    }
}
