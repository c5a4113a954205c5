/*
 * Holds one JSON object as a final response type, forwarding it to the base class and then
 * checking it.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationGenerateImageCandidateResponseImpl extends BaseGraphQlResponse {
  public AiCreationGenerateImageCandidateResponseImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
