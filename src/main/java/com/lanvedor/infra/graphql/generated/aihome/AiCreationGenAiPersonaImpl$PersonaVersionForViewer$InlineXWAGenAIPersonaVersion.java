/*
 * Wraps a JSON object as a final response type with two constructors: the single-argument one
 * checks the object after the base call, while the two-argument one only forwards it to the base
 * class.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class
    AiCreationGenAiPersonaImpl$PersonaVersionForViewer$InlineXWAGenAIPersonaVersion extends
    BaseGraphQlResponse {
  public
      AiCreationGenAiPersonaImpl$PersonaVersionForViewer$InlineXWAGenAIPersonaVersion(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }

  // Variant that skips the argument check.
  public
      AiCreationGenAiPersonaImpl$PersonaVersionForViewer$InlineXWAGenAIPersonaVersion(JSONObject jsonObject, int i) {
    // The int parameter is unused here, and this form never calls ParameterChecks on jsonObject.
    super(jsonObject);
  }
}
