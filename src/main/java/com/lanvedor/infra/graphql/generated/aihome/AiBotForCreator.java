/*
 * Declares one typed getter for the persona version object; AiBotForCreatorImpl supplies the
 * implementation.
 */
package com.lanvedor.infra.graphql.generated.aihome;

public interface AiBotForCreator {
  AiBotForCreatorImpl$PersonaVersionForViewer getPersonaVersionForViewer();
}
