/*
 * Carries DialerViewModel.lookupPhonebookContact across the phone book search. invokeSuspend
 * stores the result, sets label's top bit and calls the static method again with this object.
 */
package X;

import com.lanvedor.calling.ui.dialer.DialerViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of DialerViewModel.lookupPhonebookContact while the phone book is searched. */
public final class LookupPhonebookContinuation extends ContinuationImpl implements Continuation.Handle {
    public final DialerViewModel viewModel;
    /**
     * The single saved local, kept while the search is suspended.
     */
    public Object L$0;
    public Object result;
    public int label;

    public LookupPhonebookContinuation(DialerViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DialerViewModel.lookupPhonebookContact(viewModel, null, this);
    }
}
