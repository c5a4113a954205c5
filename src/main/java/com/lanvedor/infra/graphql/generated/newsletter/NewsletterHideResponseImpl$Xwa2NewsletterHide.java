/*
 * Gives this response node a distinct final type; its constructor passes the JSONObject to
 * GraphQLResponseBase and nothing more.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterHideResponseImpl$Xwa2NewsletterHide extends GraphQLResponseBase {
   public NewsletterHideResponseImpl$Xwa2NewsletterHide(JSONObject json) {
      super(json);
   }
}
