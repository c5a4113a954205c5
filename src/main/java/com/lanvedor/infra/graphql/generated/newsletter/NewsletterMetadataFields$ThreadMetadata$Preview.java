/*
 * Contract for a preview entry with an id and a URL, plus two void operations on the preview.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

public interface NewsletterMetadataFields$ThreadMetadata$Preview {
   String getUrl();

   void clearPreview();

   void resetPreview();

   String getId();
}
