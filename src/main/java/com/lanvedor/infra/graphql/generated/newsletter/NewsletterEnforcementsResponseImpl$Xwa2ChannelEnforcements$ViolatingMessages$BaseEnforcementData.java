/*
 * Wraps a JSONObject via the GraphQLResponseBase constructor and declares no further members, so
 * it differs from sibling wrappers only by its type name.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$ViolatingMessages$BaseEnforcementData extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$ViolatingMessages$BaseEnforcementData(JSONObject json) {
      super(json);
   }
}
