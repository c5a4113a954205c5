/*
 * Gives this response node its own final type while passing the JSONObject unchanged to
 * GraphQLResponseBase, with no members added.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements(JSONObject json) {
      super(json);
   }
}
