package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** Which reactions a newsletter allows, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterReactionCodesSettingValue {
    /**
     * Ordinal 0; new values go after it to keep the others' ordinals.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALL,
    BASIC,
    NONE,
    BLOCKLIST
}
