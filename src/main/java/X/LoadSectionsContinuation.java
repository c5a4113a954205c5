package X;

import com.lanvedor.gallery.viewmodel.usecase.LoadSectionsUseCaseOptimized;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of LoadSectionsUseCaseOptimized.invoke while the grouping loop is suspended: the open cursor. */
public final class LoadSectionsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final LoadSectionsUseCaseOptimized useCase;
    public Object L$0;
    public Object result;
    public int label;

    public LoadSectionsContinuation(LoadSectionsUseCaseOptimized useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        // The use case is kept so that invokeSuspend resumes the same invoke call.
        this.useCase = useCase;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption with this frame; the lower bits keep the suspension point
        // reached.
        this.label |= Integer.MIN_VALUE;
        // On resume only the saved cursor is read, so the other arguments are not needed.
        return useCase.invoke(null, null, null, null, this, 0);
    }
}
