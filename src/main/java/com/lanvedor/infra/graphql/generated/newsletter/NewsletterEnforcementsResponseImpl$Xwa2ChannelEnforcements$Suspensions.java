/*
 * Passes its JSONObject unchanged to GraphQLResponseBase; being final with only a constructor, it
 * serves purely as a distinct type for this response node.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$Suspensions extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$Suspensions(JSONObject json) {
      super(json);
   }
}
