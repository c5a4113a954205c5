/*
 * Suspend lambda that moves list focus to an item once the list is idle and its data is bound. On
 * its first run it checks that the list's scrollState is Constants.NONE and that isBound is true;
 * if either check fails it returns Unit at once. Otherwise it waits 200 ms and then resumes in
 * invokeSuspend with label 1. It reads the focused item id from the controller's focus manager
 * under that manager's lock. It then asks the scroll dispatcher's target to focus the index
 * derived from that item's range and the page count.
 */
package com.meta.metaai.imagine.creation.impl.ui.litho;

import X.CollectionFocusManager;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.Constants;
import X.Continuation;
import X.CoroutineDelay;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DataBindingState;
import X.ErrorFactory;
import X.FocusRequestHolder;
import X.FocusState;
import X.Function2;
import X.ImagineContentList;
import X.ItemRange;
import X.LazyCollectionController;
import X.ResultUtils;
import X.ScrollDispatcher;
import X.SuspendLambda;
import X.ThreadDescriber;
import X.ThreadUtils;
import X.Unit;

import java.util.List;

public final class ImagineContentListRenderClosure extends SuspendLambda implements Function2 {
    public final /* synthetic */ DataBindingState $isDataBound;
    public final /* synthetic */ LazyCollectionController $lazyCollectionController;
    public final /* synthetic */ List $resultPages;
    /**
     * 0 on the first run and 1 after the delay has been started; invokeSuspend throws for any
     * other value.
     */
    public int label;
    public final /* synthetic */ ImagineContentList this$0;

    public ImagineContentListRenderClosure(DataBindingState isDataBound, LazyCollectionController lazyCollectionController, ImagineContentList imagineContentList, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imagineContentList;
        this.$isDataBound = isDataBound;
        this.$lazyCollectionController = lazyCollectionController;
        this.$resultPages = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImagineContentList imagineContentList = this.this$0;
        return new ImagineContentListRenderClosure(this.$isDataBound, this.$lazyCollectionController, imagineContentList, this.$resultPages, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Obtains an instance for the given continuation through CoroutineInvoker and runs it from
        // the start with Unit as the input.
        return ((ImagineContentListRenderClosure) CoroutineInvoker.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        focus:
        {
            if (i != 0) {
                // Resuming after the 200 ms delay: rethrow a failed result, then fall through to
                // the focus step.
                if (i == 1) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    throw CollectionUtils.createIllegalStateException();
                }
            } else {
                ResultUtils.throwOnFailure(obj);
                // Reference comparison against Constants.NONE; any other scroll state, or data not
                // yet bound, skips the delay and the focus.
                if (this.this$0.scrollState != Constants.NONE || !CollectionUtils.isTrue(this.$isDataBound.isBound)) {
                    break focus;
                }
                this.label = 1;
                // A suspended delay returns the marker; the caller then resumes this object later
                // with label 1.
                if (CoroutineDelay.delay(this, 200L) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            LazyCollectionController lazyCollectionController = this.$lazyCollectionController;
            // The number of result pages also serves as the offset added to the item's start index
            // below.
            int size = CollectionUtils2.size(this.$resultPages);
            Integer none = Constants.NONE;
            FocusRequestHolder focusRequestHolder = lazyCollectionController.focusRequestHolder;
            if (focusRequestHolder != null) {
                CollectionFocusManager focusManager = focusRequestHolder.focusManager;
                String id;
                // The focus state is read under the manager's lock; only the id is kept, so the
                // later work runs without holding it.
                synchronized (focusManager) {
                    FocusState focusState = focusManager.focusState;
                    if (focusState == null) {
                        // With no focus state nothing is focused and the lambda just returns Unit.
                        break focus;
                    }
                    id = focusState.id;
                }
                if (id != null) {
                    // Focus requests must come from the main thread; any other thread gets an
                    // exception that names the current thread.
                    if (!ThreadUtils.isMainThread()) {
                        throw ErrorFactory.createException(")",
                                CollectionUtils.newStringBuilder().append("Focus request not called from Main Thread (Current Thread:")
                                .append(ThreadDescriber.currentThreadName()));
                    }
                    ItemRange itemRange = CollectionFocusManager.findRange(focusManager, id);
                    if (CollectionFocusManager.isIndexInRange(itemRange, size)) {
                        ScrollDispatcher scrollDispatcher = focusManager.scrollDispatcher;
                        // For example, a range starting at 3 with 5 result pages requests focus at
                        // index 8; Constants.NONE is passed as the second argument.
                        int index = itemRange.startIndex + size;
                        scrollDispatcher.target.requestFocus(index, none);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
