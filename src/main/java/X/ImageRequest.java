package X;

import java.util.Objects;

/**
 * One image to ask for: its surface, context, prompt, reference image, position among the images
 * of the prompt, and whether it is a retry, a regeneration, the same prompt again or the first
 * page. Equal requests share one cached answer.
 */
public final class ImageRequest {
    public final SurfaceType surfaceType;
    public final RequestContext context;
    public final String prompt;
    public final String referenceId;
    /**
     * Position among the prompt's images; two slots of one prompt never share an answer.
     */
    public final int index;
    public final boolean isRetry;
    public final boolean isRegeneration;
    public final boolean isSamePrompt;
    public final boolean isFirstPage;

    public ImageRequest(SurfaceType surfaceType, RequestContext context, String prompt, String referenceId, int index,
            boolean isRetry, boolean isRegeneration, boolean isSamePrompt, boolean isFirstPage) {
        this.surfaceType = surfaceType;
        this.context = context;
        this.prompt = prompt;
        this.referenceId = referenceId;
        this.index = index;
        this.isRetry = isRetry;
        this.isRegeneration = isRegeneration;
        this.isSamePrompt = isSamePrompt;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageRequest)) {
            return false;
        }
        ImageRequest o = (ImageRequest) other;
        // Every field counts, so a retry or regeneration of the same prompt and index is a
        // separate cache entry.
        return surfaceType == o.surfaceType && Objects.equals(context, o.context) && Objects.equals(prompt, o.prompt)
                && Objects.equals(referenceId, o.referenceId) && index == o.index && isRetry == o.isRetry
                && isRegeneration == o.isRegeneration && isSamePrompt == o.isSamePrompt && isFirstPage == o.isFirstPage;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields of equals; change both together or equal requests could hash
        // apart.
        return Objects.hash(surfaceType, context, prompt, referenceId, index, isRetry, isRegeneration, isSamePrompt, isFirstPage);
    }
}
