/*
 * Read-only contract pairing a description's text with an id.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

public interface NewsletterMetadataFields$ThreadMetadata$Description {
   String getText();

   String getId();
}
