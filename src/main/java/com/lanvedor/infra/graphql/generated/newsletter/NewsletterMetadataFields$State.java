/*
 * Read-only view of a newsletter's state, exposed as a single enum value.
 */
package com.lanvedor.infra.graphql.generated.newsletter;

import com.lanvedor.infra.graphql.generated.newsletter.enums.GraphQLXWA2NewsletterStateType;

public interface NewsletterMetadataFields$State {
   GraphQLXWA2NewsletterStateType getStateType();
}
