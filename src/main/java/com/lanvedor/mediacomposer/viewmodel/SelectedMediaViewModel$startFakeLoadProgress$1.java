/*
 * Coroutine that keeps advancing the view model's mutableProgress while it holds a non-null
 * ProgressState whose progress differs from its max. Each round suspends through _1ht.A00 with a
 * growing value j (250, then 350, 450 and so on) and afterwards adds 10 to both progress and max.
 * The loop ends when mutableProgress holds null or the two numbers are equal, so clearing
 * mutableProgress elsewhere stops it at the next check.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X._1ht;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Intrinsics;
import X.MutableStateFlow2;
import common.ProgressState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class SelectedMediaViewModel$startFakeLoadProgress$1 extends SuspendLambda implements Function2 {
    public int label;
    public long J$0;
    public final SelectedMediaViewModel this$0;

    public SelectedMediaViewModel$startFakeLoadProgress$1(SelectedMediaViewModel selectedMediaViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectedMediaViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedMediaViewModel$startFakeLoadProgress$1(this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the other lambdas here, invoke builds a new instance directly instead of going
        // through create, so each call starts at label 0.
        return new SelectedMediaViewModel$startFakeLoadProgress$1(this.this$0, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProgressState progressState;
        long j;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.invalidLabelException();
            }
            // Resume path: J$0 holds the j used for the call that suspended, so the next j is that
            // plus 100, the same step as j += 100 on the non-suspending path.
            long j2 = this.J$0;
            ResultUtils.throwOnFailure(obj);
            j = 100 + j2;
            MutableStateFlow2 mutableStateFlow2 = this.this$0.mutableProgress;
            Object value;
            // compareAndSet retry loop: if another writer changed the value between getValue and
            // compareAndSet, it rereads and retries, so that write is not lost; a null state stays
            // null.
            do {
                value = mutableStateFlow2.getValue();
                ProgressState progressState2 = (ProgressState) value;
                if (progressState2 != null) {
                    progressState = new ProgressState(progressState2.progress + 10, progressState2.max + 10);
                } else {
                    progressState = null;
                }
            } while (!mutableStateFlow2.compareAndSet(value, progressState));
        } else {
            ResultUtils.throwOnFailure(obj);
            // The first round passes 250.
            j = 250;
        }
        // Advance the progress after each delay until it is cleared or its two values match
        while (this.this$0.mutableProgress.getValue() != null) {
            ProgressState progressState3 = (ProgressState) this.this$0.mutableProgress.getValue();
            Integer num = null;
            // Each read calls getValue again, so if the state turns null between reads that side
            // is null; areEqual(null, null) is true and ends the loop.
            Integer valueOf = progressState3 != null ? ArrayListUtils.boxInt(progressState3.max) : null;
            ProgressState progressState4 = (ProgressState) this.this$0.mutableProgress.getValue();
            if (progressState4 != null) {
                num = ArrayListUtils.boxInt(progressState4.progress);
            }
            // Example: progress 40 and max 40 stops here before any further suspension.
            if (Intrinsics.areEqual(valueOf, num)) {
                break;
            }
            // j is saved in J$0 and label set to 1 before the call, so a resume can rebuild j in
            // the label 1 branch.
            this.J$0 = j;
            this.label = 1;
            if (_1ht.A00(this, j) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Reached only when the call returned without suspending; the same +100 and +10 update
            // as the resume branch follows.
            j += 100;
            MutableStateFlow2 mutableStateFlow22 = this.this$0.mutableProgress;
            Object value2;
            do {
                value2 = mutableStateFlow22.getValue();
                ProgressState progressState5 = (ProgressState) value2;
                if (progressState5 != null) {
                    progressState = new ProgressState(progressState5.progress + 10, progressState5.max + 10);
                } else {
                    progressState = null;
                }
            } while (!mutableStateFlow22.compareAndSet(value2, progressState));
        }
        return Unit.INSTANCE;
    }
}
