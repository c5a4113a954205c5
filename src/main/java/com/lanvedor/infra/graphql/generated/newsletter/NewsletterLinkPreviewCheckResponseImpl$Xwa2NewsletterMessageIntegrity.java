/*
 * Forwards the supplied JSONObject to GraphQLResponseBase and declares no members, so it adds only
 * a distinct type.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterLinkPreviewCheckResponseImpl$Xwa2NewsletterMessageIntegrity extends GraphQLResponseBase {
   public NewsletterLinkPreviewCheckResponseImpl$Xwa2NewsletterMessageIntegrity(JSONObject json) {
      super(json);
   }
}
