/*
 * Forwards the supplied JSONObject to GraphQLResponseBase; no accessors are declared here, so any
 * field lookup on this node relies on the base class.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$ViolatingMessages extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl$Xwa2ChannelEnforcements$ViolatingMessages(JSONObject json) {
      super(json);
   }
}
