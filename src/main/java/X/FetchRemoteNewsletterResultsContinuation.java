/*
 * Keeps the state of SearchUsecase's remote newsletter search while it is suspended. invokeSuspend
 * records the value it resumes with, then re-enters the search through
 * SearchUsecase.access$fetchRemoteNewsletterResults with this object, which holds label and the
 * saved L$0.
 */
package X;

import com.lanvedor.status.updates.viewmodels.SearchUsecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of SearchUsecase's remote search while it collects the request's results. */
public final class FetchRemoteNewsletterResultsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final SearchUsecase searchUsecase;
    public Object L$0;
    public Object result;
    public int label;

    public FetchRemoteNewsletterResultsContinuation(SearchUsecase searchUsecase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.searchUsecase = searchUsecase;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the re-entry as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SearchUsecase.access$fetchRemoteNewsletterResults(searchUsecase, this);
    }
}
