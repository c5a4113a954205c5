/*
 * Wraps a JSON object in a final class with no getters; its constructor runs the base constructor
 * first, as Java requires, and the argument check second.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class
    AiHomeLayoutQueryResponseImpl$XfbFetchGenaiPersonaDiscoveryPaginatedLayout$UnionSectionsQuery$PageInfo
    extends BaseGraphQlResponse {
  public
      AiHomeLayoutQueryResponseImpl$XfbFetchGenaiPersonaDiscoveryPaginatedLayout$UnionSectionsQuery$PageInfo(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
