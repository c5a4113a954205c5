/*
 * Top-level response wrapper that passes its JSONObject to GraphQLResponseBase and adds no
 * accessors.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterLinkPreviewCheckResponseImpl extends GraphQLResponseBase {
   public NewsletterLinkPreviewCheckResponseImpl(JSONObject json) {
      super(json);
   }
}
