/*
 * Starts the view-state collection for the lists manager screen once the fragment's view exists.
 * It passes the view lifecycle owner, the STARTED state and a new inner block
 * (ListsManagerFragmentOnViewCreatedClosure7x1) to LifecycleHelper.repeatOnLifecycle. It also
 * hands that block the fragment and optional label info. The label field drives a two-step state
 * machine: 0 starts the work, and 1 resumes after repeatOnLifecycle suspended.
 */
package com.lanvedor.lists.product;

import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.LabelInfo;
import X.LifecycleHelper;
import X.LifecycleProvider;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.UnitValue;

public final class ListsManagerFragmentOnViewCreatedClosure7 extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Resume point of invokeSuspend: 0 before the first run and 1 once repeatOnLifecycle has been
     * called; any other value makes a resume throw.
     */
    public int label;
    public final ListsManagerFragment fragment;
    public final LabelInfo labelInfo;

    public ListsManagerFragmentOnViewCreatedClosure7(LabelInfo labelInfo, ListsManagerFragment listsManagerFragment, CoroutineContinuation continuation) {
        // The arity of 2 given to the base class matches the two-argument invoke below.
        super(2, continuation);
        this.fragment = listsManagerFragment;
        this.labelInfo = labelInfo;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ListsManagerFragment listsManagerFragment = this.fragment;
        LabelInfo labelInfo = this.labelInfo;
        return new ListsManagerFragmentOnViewCreatedClosure7(labelInfo, listsManagerFragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance through CoroutineUtils.create with the continuation and argument,
        // then runs it from label 0 with Unit as the initial result.
        return ((ListsManagerFragmentOnViewCreatedClosure7) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.newIllegalResumeException();
            }
            // Resumed after repeatOnLifecycle finished; the only work left is to rethrow a failure
            // carried in the result.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The view's lifecycle owner is used here rather than the fragment itself, so the
            // repeated block is tied to the view's lifecycle.
            LifecycleProvider lifecycleOwner = this.fragment.getViewLifecycleOwner();
            LifecycleState state = LifecycleState.STARTED;
            ListsManagerFragment listsManagerFragment = this.fragment;
            LabelInfo labelInfo = this.labelInfo;
            // A null continuation is passed; the block gets its real continuation later through
            // its create method.
            ListsManagerFragmentOnViewCreatedClosure7x1 block = new ListsManagerFragmentOnViewCreatedClosure7x1(labelInfo, listsManagerFragment, null);
            // The label must be set before the call so a suspended run resumes in the label 1
            // branch, not by redoing the setup.
            this.label = 1;
            if (LifecycleHelper.repeatOnLifecycle(state, lifecycleOwner, this, block) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return UnitValue.INSTANCE;
    }
}
