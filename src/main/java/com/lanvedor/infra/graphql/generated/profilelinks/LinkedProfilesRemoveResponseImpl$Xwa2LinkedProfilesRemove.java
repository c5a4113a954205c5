/*
 * Gives a JSON object a distinct response type by handing it to the BaseGraphQLResponse
 * constructor, adding no fields or accessors of its own.
 */
package com.lanvedor.infra.graphql.generated.profilelinks;

import X.BaseGraphQLResponse;

import org.json.JSONObject;

public final class LinkedProfilesRemoveResponseImpl$Xwa2LinkedProfilesRemove extends BaseGraphQLResponse {
  public LinkedProfilesRemoveResponseImpl$Xwa2LinkedProfilesRemove(final JSONObject jsonObject) {
    super(jsonObject);
  }
}
