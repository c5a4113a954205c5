package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** The viewer's paid-subscription status for a newsletter, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterWamoSubStatus {
    /**
     * Ordinal 0, kept apart from INACTIVE and EXPIRED.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTIVE,
    INACTIVE,
    EXPIRED
}
