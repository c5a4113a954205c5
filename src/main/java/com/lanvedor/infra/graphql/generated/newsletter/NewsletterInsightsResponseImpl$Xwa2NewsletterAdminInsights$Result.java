/*
 * Wraps a JSONObject by calling the GraphQLResponseBase constructor; no fields or getters are
 * declared, so reads depend on the base.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterInsightsResponseImpl$Xwa2NewsletterAdminInsights$Result extends GraphQLResponseBase {
   public NewsletterInsightsResponseImpl$Xwa2NewsletterAdminInsights$Result(JSONObject json) {
      super(json);
   }
}
