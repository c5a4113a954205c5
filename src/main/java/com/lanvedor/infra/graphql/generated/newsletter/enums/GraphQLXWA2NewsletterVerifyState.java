package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** Whether a newsletter is verified, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterVerifyState {
    /**
     * Ordinal 0; it differs from UNVERIFIED, which is a value the reply states.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VERIFIED,
    UNVERIFIED
}
