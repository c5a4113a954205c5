/*
 * Wraps a JSONObject as its own BaseGraphQLResponse subtype; the constructor only forwards the
 * object and the class declares no accessors.
 */
package com.lanvedor.infra.graphql.generated.profilelinks;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class LinkedProfilesUpdateResponseImpl$Xwa2LinkedProfilesUpdate extends BaseGraphQLResponse {
  public LinkedProfilesUpdateResponseImpl$Xwa2LinkedProfilesUpdate(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
