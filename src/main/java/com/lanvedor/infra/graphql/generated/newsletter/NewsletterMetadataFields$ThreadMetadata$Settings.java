/*
 * Wraps the settings node, which exposes only the reaction-code settings.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

public interface NewsletterMetadataFields$ThreadMetadata$Settings {
   NewsletterMetadataFields$ThreadMetadata$Settings$ReactionCodes getReactionCodes();
}
