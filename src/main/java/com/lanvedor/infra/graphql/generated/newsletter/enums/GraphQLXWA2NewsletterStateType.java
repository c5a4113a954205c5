package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** A newsletter's lifecycle state, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterStateType {
    /**
     * Ordinal 0; reordering changes ordinal() of every state below it.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTIVE,
    SUSPENDED,
    GEOSUSPENDED,
    DELETED,
    NON_EXISTING
}
