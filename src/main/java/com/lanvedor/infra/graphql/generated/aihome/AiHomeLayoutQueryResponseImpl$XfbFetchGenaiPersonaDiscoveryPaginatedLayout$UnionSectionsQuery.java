/*
 * Final response type over a JSON object whose single constructor forwards the object to the base
 * class and then checks it as argument 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class
    AiHomeLayoutQueryResponseImpl$XfbFetchGenaiPersonaDiscoveryPaginatedLayout$UnionSectionsQuery
    extends BaseGraphQlResponse {
  public
      AiHomeLayoutQueryResponseImpl$XfbFetchGenaiPersonaDiscoveryPaginatedLayout$UnionSectionsQuery(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
