/*
 * Final response type whose constructor only passes the JSONObject on to GraphQLResponseBase; no
 * accessors are added.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterLeaveResponseImpl extends GraphQLResponseBase {
   public NewsletterLeaveResponseImpl(JSONObject json) {
      super(json);
   }
}
