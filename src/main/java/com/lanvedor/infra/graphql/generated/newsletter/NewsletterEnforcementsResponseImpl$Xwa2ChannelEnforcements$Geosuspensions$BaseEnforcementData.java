/*
 * Wraps one JSON object from a GraphQL response by passing it unchanged to GraphQLResponseBase;
 * this final class declares nothing beyond that constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$Geosuspensions$BaseEnforcementData extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$Geosuspensions$BaseEnforcementData(JSONObject json) {
      super(json);
   }
}
