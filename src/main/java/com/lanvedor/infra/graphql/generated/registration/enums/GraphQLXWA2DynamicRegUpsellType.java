package com.lanvedor.infra.graphql.generated.registration.enums;

/** The kind of upsell a dynamic registration reply offers, as the GraphQL reply names it. */
public enum GraphQLXWA2DynamicRegUpsellType {
    /**
     * Ordinal 0; it is not the same as NONE, which is an explicit "no upsell".
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    EMAIL,
    PASSKEY,
    USERNAME
}
