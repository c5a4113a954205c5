/*
 * Top-level response wrapper that only forwards its JSONObject to GraphQLResponseBase and declares
 * no accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterEnforcementsResponseImpl extends GraphQLResponseBase {
   public NewsletterEnforcementsResponseImpl(JSONObject json) {
      super(json);
   }
}
