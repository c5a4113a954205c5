package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** The viewer's role in a newsletter, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterRole {
    /**
     * Kept first as ordinal 0, ahead of the real roles.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    OWNER,
    ADMIN,
    SUBSCRIBER,
    GUEST
}
