package com.lanvedor.infra.graphql.generated.aihome.enums;

/** The steps of the AI creation flow, as the server names them. */
public enum GraphQLXFBAIStudioImmersiveCreationStepName {
    NAME,
    INTRO,
    AVATAR,
    VOICE,
    /**
     * Catch-all for a missing step name or one this enum does not list.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
