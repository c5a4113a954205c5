package X;

import com.google.common.collect.ImmutableList;

/** The payload of an image edit: the user interactions, the result elements and a description. */
public interface GenAIImagineEditForIntents {
    GenAIImagineEditForIntentsUserInteractions getUserInteractions();

    /**
     * The list is raw; callers cast each result element themselves.
     */
    ImmutableList getResponses();

    String getDescription();
}
