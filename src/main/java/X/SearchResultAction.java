/*
 * Wraps one search result in an AiWorldAction, kept unchanged in result.
 */
package X;

/** Show this search result. */
public final class SearchResultAction extends AiWorldAction {
    public final Object result;

    public SearchResultAction(Object result) {
        this.result = result;
    }
}
