/*
 * Response wrapper whose only code passes the given JSONObject to GraphQLResponseBase; it declares
 * no accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterHideResponseImpl extends GraphQLResponseBase {
   public NewsletterHideResponseImpl(JSONObject json) {
      super(json);
   }
}
