package X;

import com.lanvedor.gallery.viewmodel.usecase.LoadSectionsUseCaseOptimized;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of the section grouping loop while a batch is posted: its saved locals and resume label. */
public final class ReportBucketsContinuation extends ContinuationImpl implements Continuation.Handle {
    public final LoadSectionsUseCaseOptimized useCase;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    /**
     * Int and long locals sit in their own typed slots, so they are not boxed while suspended.
     */
    public int I$0;
    public int I$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;

    public ReportBucketsContinuation(LoadSectionsUseCaseOptimized useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resuming, so loadSectionsLoop reuses it rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        // The loop restores its locals from this state, so no arguments are passed again.
        return LoadSectionsUseCaseOptimized.loadSectionsLoop(null, null, useCase, null, this, 0);
    }
}
