/*
 * Final response wrapper over a JSON object with no getters; its constructor calls the base class
 * and then ParameterChecks.checkNotNull with index 1.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class
    AiCreationGenerateImageCandidateResponseImpl$XfbGenaiPersonaImageCandidateGeneration extends
    BaseGraphQlResponse {
  public
      AiCreationGenerateImageCandidateResponseImpl$XfbGenaiPersonaImageCandidateGeneration(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }
}
