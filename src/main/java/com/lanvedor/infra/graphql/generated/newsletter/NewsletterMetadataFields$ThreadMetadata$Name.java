/*
 * Read-only contract pairing a name's text with an id.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

public interface NewsletterMetadataFields$ThreadMetadata$Name {
   String getText();

   String getId();
}
