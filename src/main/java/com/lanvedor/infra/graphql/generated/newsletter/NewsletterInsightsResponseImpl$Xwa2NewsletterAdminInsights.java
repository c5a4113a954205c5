/*
 * Passes the given JSONObject to GraphQLResponseBase and adds no members, giving this node a type
 * of its own only.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterInsightsResponseImpl$Xwa2NewsletterAdminInsights extends GraphQLResponseBase {
   public NewsletterInsightsResponseImpl$Xwa2NewsletterAdminInsights(JSONObject json) {
      super(json);
   }
}
