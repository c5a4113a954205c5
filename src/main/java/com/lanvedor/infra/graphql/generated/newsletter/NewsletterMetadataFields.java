/*
 * Root contract for newsletter metadata, joining the state, thread details and viewer-specific
 * details as three separate nested views.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

public interface NewsletterMetadataFields {
   NewsletterMetadataFields$State getState();

   NewsletterMetadataFields$ThreadMetadata getThreadMetadata();

   NewsletterMetadataFields$ViewerMetadata getViewerMetadata();
}
