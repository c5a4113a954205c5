/*
 * Gives this response node a separate final type; the constructor forwards the JSONObject to
 * GraphQLResponseBase unchanged.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterJoinResponseImpl$Xwa2NewsletterJoinV2 extends GraphQLResponseBase {
   public NewsletterJoinResponseImpl$Xwa2NewsletterJoinV2(JSONObject json) {
      super(json);
   }
}
