package X;

import com.google.common.collect.ImmutableList;

/** The payload of a backdrop edit: the user interactions, the result elements and a description. */
public interface GenAIEditImageBackdropForIntents {
    GenAIEditUserInteractions getUserInteractions();

    /**
     * The list is raw; callers cast each element themselves.
     */
    ImmutableList getResponses();

    String getDescription();
}
