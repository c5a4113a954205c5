package com.lanvedor.infra.graphql.generated.aihome.enums;

/** The kind of AI creation flow the server configures. */
public enum GraphQLXFBAIStudioImmersiveCreationConfigurationType {
    /**
     * DEFAULT is ordinal 0 here, because the catch-all comes last in this enum.
     */
    DEFAULT,
    QUICK,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
