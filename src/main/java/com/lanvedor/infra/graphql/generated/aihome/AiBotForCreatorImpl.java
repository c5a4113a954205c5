/*
 * Implements AiBotForCreator over a JSON object, returning the persona version entry as a typed
 * nested wrapper. Of its two constructors, one calls ParameterChecks after the base call and the
 * other only forwards the object.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import common.BaseGraphQlResponse;
import common.ParameterChecks;

import org.json.JSONObject;

public final class AiBotForCreatorImpl extends BaseGraphQlResponse implements AiBotForCreator {
  public AiBotForCreatorImpl(JSONObject jsonObject) {
    super(jsonObject);
    ParameterChecks.checkNotNull(jsonObject, 1);
  }

  @Override
  public AiBotForCreatorImpl$PersonaVersionForViewer getPersonaVersionForViewer() {
    // Passes the wrapper class and the key "persona_version_for_viewer" to the inherited
    // getNestedObject and returns its result as that type; the class keeps no field, so each call
    // goes back to the base class.
    return super.getNestedObject(
        AiBotForCreatorImpl$PersonaVersionForViewer.class, "persona_version_for_viewer");
  }

  // Variant that skips the argument check.
  public AiBotForCreatorImpl(JSONObject jsonObject, int i) {
    // The int parameter is never read; it only gives this constructor a signature distinct from
    // the single-argument one.
    super(jsonObject);
  }
}
