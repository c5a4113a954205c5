/*
 * Inner block run under the STARTED lifecycle state. It reads the viewState flow from the
 * fragment's view model and collects it into a ListsManagerFragmentOnViewCreatedClosure7x1x1
 * collector. That collector receives the same fragment and label info. Label 0 sets up and starts
 * the collection, and label 1 resumes after collect suspended. Both paths end by throwing, because
 * a normal return from collect is not expected.
 */
package com.lanvedor.lists.product;

import X.CoroutineContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.ExceptionHelper;
import X.LabelInfo;
import X.ListsFragmentHelper;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.UnitValue;
import X.ValueFlow;

public final class ListsManagerFragmentOnViewCreatedClosure7x1 extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * 0 before collection starts and 1 after collect has been called; other values throw on
     * resume.
     */
    public int label;
    public final ListsManagerFragment fragment;
    public final LabelInfo labelInfo;

    public ListsManagerFragmentOnViewCreatedClosure7x1(LabelInfo labelInfo, ListsManagerFragment listsManagerFragment, CoroutineContinuation continuation) {
        super(2, continuation);
        this.fragment = listsManagerFragment;
        this.labelInfo = labelInfo;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        ListsManagerFragment listsManagerFragment = this.fragment;
        LabelInfo labelInfo = this.labelInfo;
        // The argument object is ignored; the copy keeps the fragment and label info but starts at
        // label 0.
        return new ListsManagerFragmentOnViewCreatedClosure7x1(labelInfo, listsManagerFragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance through CoroutineUtils.create and starts it with Unit as the
        // initial result.
        return ((ListsManagerFragmentOnViewCreatedClosure7x1) CoroutineUtils.create(obj2, obj, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw ThrowableFactory.newIllegalResumeException();
            }
            // On resume, any failure from collect is rethrown here before reaching the final throw
            // below.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The view model is looked up on each run of this block, so each restart collects the
            // current viewState.
            ValueFlow viewState = ListsFragmentHelper.getViewModel(this.fragment).viewState;
            ListsManagerFragment listsManagerFragment = this.fragment;
            LabelInfo labelInfo = this.labelInfo;
            ListsManagerFragmentOnViewCreatedClosure7x1x1 collector = new ListsManagerFragmentOnViewCreatedClosure7x1x1(labelInfo, listsManagerFragment);
            // Set before collect so that a suspension resumes in the label 1 branch.
            this.label = 1;
            if (viewState.collect(this, collector) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Collecting the view state never completes normally
        throw ExceptionHelper.nothingValueException();
    }
}
