/*
 * Response type built from a JSONObject through BaseGraphQLResponse, exposing one accessor that
 * reads the "upsell" field as a GraphQLXWA2DynamicRegUpsellType.
 */
package com.lanvedor.infra.graphql.generated.registration;

import X.BaseGraphQLResponse;

import com.lanvedor.infra.graphql.generated.registration.enums.GraphQLXWA2DynamicRegUpsellType;

import java.util.Objects;

import org.json.JSONObject;

public final class GetDynamicRegistrationUpsellsResponseImpl$Xwa2DynamicRegUpsells extends BaseGraphQLResponse {
  public GetDynamicRegistrationUpsellsResponseImpl$Xwa2DynamicRegUpsells(
      final JSONObject jsonObject) {
    super(jsonObject);
  }

  public GraphQLXWA2DynamicRegUpsellType getUpsell() {
    // The inherited getEnumField receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback, which
    // callers can test for.
    final GraphQLXWA2DynamicRegUpsellType graphQLXWA2DynamicRegUpsellType =
        getEnumField("upsell",
            GraphQLXWA2DynamicRegUpsellType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    // Throws NullPointerException if the lookup yields null, so callers never receive null from
    // this getter.
    Objects.requireNonNull(graphQLXWA2DynamicRegUpsellType);
    return graphQLXWA2DynamicRegUpsellType;
  }
}
