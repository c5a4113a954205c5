/*
 * Holds a JSONObject by handing it to the GraphQLResponseBase constructor; the class is final and
 * defines no members of its own beyond the constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$ProfilePictureDeletions extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$ProfilePictureDeletions(JSONObject json) {
      super(json);
   }
}
