package X;

import java.util.List;

/** The images of the current prompt: the prompt, its slots, how many were asked for, and whether all are done. */
public final class PromptState {
    public final String prompt;
    public final List images;
    public final int requestedCount;
    /**
     * Given by the caller and not derived from images or requestedCount here.
     */
    public final boolean isComplete;

    public PromptState(String prompt, List images, int requestedCount, boolean isComplete) {
        this.prompt = prompt;
        this.images = images;
        this.requestedCount = requestedCount;
        this.isComplete = isComplete;
    }
}
