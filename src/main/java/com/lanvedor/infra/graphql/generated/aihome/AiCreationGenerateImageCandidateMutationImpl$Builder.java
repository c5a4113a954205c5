/*
 * Creates the request list for a mutation builder through ArrayListUtils.newRequestList when the
 * builder is constructed.
 */
package com.lanvedor.infra.graphql.generated.aihome;

import X.ArrayListUtils;
import common.RequestList;

public final class AiCreationGenerateImageCandidateMutationImpl$Builder {
  /**
   * Public and final, so callers can reach the list but never replace it.
   */
  public final RequestList request;

  public AiCreationGenerateImageCandidateMutationImpl$Builder() {
    this.request = ArrayListUtils.newRequestList();
  }
}
