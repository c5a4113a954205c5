package X;

/** One prompt shown on the landing page: its text, reference image, the flow it belongs to and the request context. */
public final class PageItem {
    public final String prompt;
    public final String referenceId;
    public final GenerationSource source;
    public final RequestContext context;

    /**
     * All four values are fixed at construction; none of them is checked for null.
     */
    public PageItem(String prompt, String referenceId, GenerationSource source, RequestContext context) {
        this.prompt = prompt;
        this.referenceId = referenceId;
        this.source = source;
        this.context = context;
    }
}
