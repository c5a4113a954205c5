/*
 * Drives the outer coroutine step that moves status-media rendering onto the context held by the
 * helper's scopeHolder. On first entry it builds the inner render lambda over the same activity,
 * intent, helper and stream URI list. It records label 1 and passes the lambda to
 * ContextSwitcher.withContext. If that call reports suspension, the suspended marker is returned.
 * The coroutine later re-enters with label 1, where only a failure check remains before it returns
 * Unit.
 */
package com.lanvedor.deeplink.api;

import X.CollectionUtils;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.StatusApiHelper;
import X.SuspendLambda;
import X.Unit;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Set;

public final class StatusApiHelperStartStatusMediaComposerClosure extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final Intent $intent;
    public final StatusApiHelper this$0;
    public final ArrayList $streamUris;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label is the resume point: 0 for the first run, 1 after the context switch; any other
        // value is rejected.
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            StatusApiHelper statusApiHelper = this.this$0;
            Set set = StatusApiHelper.TAGS;
            CoroutineScopeHolder coroutineScopeHolder = statusApiHelper.scopeHolder;
            Activity activity = this.$activity;
            Intent intent = this.$intent;
            StatusApiHelper statusApiHelper2 = this.this$0;
            StatusApiHelper$startStatusMediaComposer$1$1 statusApiHelper$startStatusMediaComposer$1$1 = new StatusApiHelper$startStatusMediaComposer$1$1(activity, intent, statusApiHelper2, this.$streamUris, null);
            // Set before the call so that a resumption after suspension lands in the second branch
            // instead of starting a second render.
            this.label = 1;
            if (ContextSwitcher.withContext(this, coroutineScopeHolder, statusApiHelper$startStatusMediaComposer$1$1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resumption, a failed inner result is rethrown here rather than swallowed.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.createIllegalStateException();
        }
        return Unit.INSTANCE;
    }

    public StatusApiHelperStartStatusMediaComposerClosure(Activity activity, Intent intent, StatusApiHelper statusApiHelper, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = statusApiHelper;
        this.$activity = activity;
        this.$intent = intent;
        this.$streamUris = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // As in the inner lambda, create binds a fresh instance over the same captured values to
        // the new continuation, and invoke runs it with Unit.
        return new StatusApiHelperStartStatusMediaComposerClosure(this.$activity, this.$intent, this.this$0, this.$streamUris, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StatusApiHelperStartStatusMediaComposerClosure) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
