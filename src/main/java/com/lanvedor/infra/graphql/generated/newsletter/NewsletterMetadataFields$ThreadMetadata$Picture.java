/*
 * Contract for a picture entry with an id and a URL, plus two void operations on that URL.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

public interface NewsletterMetadataFields$ThreadMetadata$Picture {
   String getUrl();

   void clearUrl();

   void resetUrl();

   String getId();
}
