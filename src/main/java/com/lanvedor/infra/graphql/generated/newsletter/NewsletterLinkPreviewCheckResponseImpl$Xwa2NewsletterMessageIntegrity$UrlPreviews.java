/*
 * Wraps one JSONObject from the response by handing it to GraphQLResponseBase; the final class
 * defines no fields or getters of its own.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import base.GraphQLResponseBase;

import org.json.JSONObject;

public final class NewsletterLinkPreviewCheckResponseImpl$Xwa2NewsletterMessageIntegrity$UrlPreviews extends GraphQLResponseBase {
   public NewsletterLinkPreviewCheckResponseImpl$Xwa2NewsletterMessageIntegrity$UrlPreviews(JSONObject json) {
      super(json);
   }
}
