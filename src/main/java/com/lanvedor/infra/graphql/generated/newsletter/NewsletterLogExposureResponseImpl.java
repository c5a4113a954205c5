/*
 * Final response type; its constructor hands the JSONObject to GraphQLResponseBase and nothing
 * more is declared.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterLogExposureResponseImpl extends GraphQLResponseBase {
   public NewsletterLogExposureResponseImpl(JSONObject json) {
      super(json);
   }
}
