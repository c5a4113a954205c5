/*
 * Outer suspend block launched from the passkeys activity's onCreate. It passes a fresh inner
 * event-collecting block to repeatOnLifecycle, along with the STARTED state and the activity, and
 * returns Unit once that call returns. Like the inner block, invokeSuspend is a two-state machine
 * on label.
 */
package com.lanvedor.settings.ui;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import shared.LifecycleRepeat;
import X.LifecycleState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class SettingsPasskeys$initializeViews$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SettingsPasskeys settingsPasskeys;

    public SettingsPasskeys$initializeViews$1(SettingsPasskeys settingsPasskeys, Continuation continuation) {
        super(2, continuation);
        this.settingsPasskeys = settingsPasskeys;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsPasskeys$initializeViews$1(this.settingsPasskeys, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SettingsPasskeys$initializeViews$1(this.settingsPasskeys, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            SettingsPasskeys settingsPasskeys = this.settingsPasskeys;
            LifecycleState state = LifecycleState.STARTED;
            // The inner block gets a null continuation here; its invoke creates a new copy with
            // the supplied continuation, so this instance only serves as a template.
            SettingsPasskeys$initializeViews$1$1 settingsPasskeys$initializeViews$1$1 = new SettingsPasskeys$initializeViews$1$1(settingsPasskeys, null);
            // Set before the call so that a resume after suspension takes the label 1 branch and
            // then returns Unit.
            this.label = 1;
            if (LifecycleRepeat.repeatOnLifecycle(state, settingsPasskeys, this, settingsPasskeys$initializeViews$1$1) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultUtils.throwOnFailure(obj);
        } else {
            // This code never assigns a label other than 0 or 1, so reaching this branch throws.
            throw CollectionUtils.callToResumeError();
        }
        return Unit.INSTANCE;
    }
}
