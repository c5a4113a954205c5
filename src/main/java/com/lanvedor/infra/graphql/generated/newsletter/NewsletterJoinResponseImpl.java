/*
 * Response wrapper that forwards its JSONObject to GraphQLResponseBase and declares nothing else.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterJoinResponseImpl extends GraphQLResponseBase {
   public NewsletterJoinResponseImpl(JSONObject json) {
      super(json);
   }
}
