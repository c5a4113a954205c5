/*
 * Writes each integer emitted by a collected flow onto the captured view as the tag under
 * R.id.description. create stores the emitted value in I$0, invoke builds a fresh instance for
 * each value and runs it at once, and invokeSuspend never suspends, so it finishes in a single
 * pass.
 */
package com.lanvedor.bot.product.creation;

import X.ActivityHelper;
import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.view.View;

import com.pelnerio.R;

public final class SharedVoiceSelectorFragment$onViewCreated$10$1 extends SuspendLambda implements Function2 {
    public int I$0;
    public int label;
    public final View $view;

    public SharedVoiceSelectorFragment$onViewCreated$10$1(View view, Continuation completion) {
        super(2, completion);
        this.$view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SharedVoiceSelectorFragment$onViewCreated$10$1 updater = new SharedVoiceSelectorFragment$onViewCreated$10$1(this.$view, completion);
        // The value arrives as an Object and is converted to int here, so it is already set when
        // invokeSuspend reads I$0.
        updater.I$0 = CollectionUtils.toInt(value);
        return updater;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SharedVoiceSelectorFragment$onViewCreated$10$1) ActivityHelper.createLambda(value, completion, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This block never suspends and so never moves past state 0; any other label is treated as
        // an illegal state.
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        Preconditions2.setIntTag(this.$view, R.id.description, this.I$0);
        return Unit.INSTANCE;
    }
}
