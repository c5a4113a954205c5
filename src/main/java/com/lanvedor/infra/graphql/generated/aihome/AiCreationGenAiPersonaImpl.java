/*
 * Wraps a JSON object and exposes its "persona_version_for_viewer" entry as an
 * AiCreationGenAiPersonaImpl$PersonaVersionForViewer, alongside a checked and an unchecked
 * constructor.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiCreationGenAiPersonaImpl extends BaseGraphQlResponse {
  public AiCreationGenAiPersonaImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }

  public AiCreationGenAiPersonaImpl$PersonaVersionForViewer getPersonaVersionForViewer() {
    // Delegates to the inherited getNestedObject with the wrapper class and key; no result is
    // cached, so each call repeats the lookup.
    return super.getNestedObject(
        AiCreationGenAiPersonaImpl$PersonaVersionForViewer.class, "persona_version_for_viewer");
  }

  // Variant that skips the argument check.
  public AiCreationGenAiPersonaImpl(JSONObject jsonObject, int i) {
    // The int argument is never read; it only separates this signature from the checked
    // constructor.
    super(jsonObject);
  }
}
