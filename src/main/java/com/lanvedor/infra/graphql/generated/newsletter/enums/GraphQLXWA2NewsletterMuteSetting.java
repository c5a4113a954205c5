package com.lanvedor.infra.graphql.generated.newsletter.enums;

/** A viewer's mute setting for a newsletter, as the GraphQL reply names it. */
public enum GraphQLXWA2NewsletterMuteSetting {
    /**
     * Listed first, so it is ordinal 0; moving it shifts every other ordinal.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ON,
    OFF
}
