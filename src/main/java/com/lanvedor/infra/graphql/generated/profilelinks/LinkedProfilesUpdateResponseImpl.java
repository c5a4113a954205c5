/*
 * Subclass of BaseGraphQLResponse whose single constructor forwards the JSONObject to the base
 * class, with no extra state.
 */
package com.lanvedor.infra.graphql.generated.profilelinks;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class LinkedProfilesUpdateResponseImpl extends BaseGraphQLResponse {
  public LinkedProfilesUpdateResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
