/*
 * Passes the given JSONObject straight to BaseGraphQLResponse and declares nothing further, so any
 * reading goes through inherited methods.
 */
package com.lanvedor.infra.graphql.generated.profilelinks;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class LinkedProfilesRemoveResponseImpl extends BaseGraphQLResponse {
  public LinkedProfilesRemoveResponseImpl(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
