/*
 * Forwards its JSONObject to GraphQLResponseBase without reading or checking it; the final class
 * has no members beyond this constructor.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterInsightsResponseImpl$Xwa2NewsletterAdminInsights$Result$Values extends GraphQLResponseBase {
   public NewsletterInsightsResponseImpl$Xwa2NewsletterAdminInsights$Result$Values(JSONObject json) {
      super(json);
   }
}
