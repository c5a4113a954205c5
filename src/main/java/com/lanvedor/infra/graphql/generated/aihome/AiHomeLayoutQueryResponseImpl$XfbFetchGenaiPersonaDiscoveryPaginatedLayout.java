/*
 * Wraps one JSON object as a final response type; the constructor hands it to the base class and
 * then calls ParameterChecks.checkNotNull.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiHomeLayoutQueryResponseImpl$XfbFetchGenaiPersonaDiscoveryPaginatedLayout
    extends BaseGraphQlResponse {
  public AiHomeLayoutQueryResponseImpl$XfbFetchGenaiPersonaDiscoveryPaginatedLayout(
      JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
