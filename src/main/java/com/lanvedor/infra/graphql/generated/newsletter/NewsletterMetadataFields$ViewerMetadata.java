/*
 * Read-only contract for how the current viewer relates to a newsletter, with every value returned
 * as an enum.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterMuteSetting;
import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterRole;
import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterWamoSubStatus;

/**
 * Returned by NewsletterMetadataFields.getViewerMetadata, it holds the viewer's mute setting, role
 * and subscription status, apart from the newsletter-wide thread details.
 */
public interface NewsletterMetadataFields$ViewerMetadata {
   GraphQLXWA2NewsletterMuteSetting getMuteSetting();

   GraphQLXWA2NewsletterRole getRole();

   GraphQLXWA2NewsletterWamoSubStatus getWamoSubStatus();
}
