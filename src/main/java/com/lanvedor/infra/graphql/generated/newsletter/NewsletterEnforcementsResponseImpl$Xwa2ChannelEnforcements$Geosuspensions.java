/*
 * Hands the given JSONObject straight to GraphQLResponseBase and adds no fields or accessors, so
 * all reading of it goes through the base class.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$Geosuspensions extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$Geosuspensions(JSONObject json) {
      super(json);
   }
}
