/*
 * Top-level response type that only hands its JSONObject to GraphQLResponseBase; it declares no
 * accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterInsightsResponseImpl extends GraphQLResponseBase {
   public NewsletterInsightsResponseImpl(JSONObject json) {
      super(json);
   }
}
