package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** Where a newsletter's verification comes from, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterVerifySource {
    /**
     * First, so ordinal 0; it is not the same constant as NONE.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    META_VERIFIED,
    WHATSAPP_VERIFIED
}
