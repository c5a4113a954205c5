/*
 * Suspend block that collects the passkeys view model's events flow into a collector bound to the
 * activity, and ends only by suspending or by throwing. invokeSuspend is a resumable state machine
 * keyed by label: label 0 starts the collection, and label 1 is the resume after collect has
 * suspended.
 */
package com.lanvedor.settings.ui;

import X.CollectionUtils;
import X.CollectorScope;
import X.ConsentFlow;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.NothingValueException;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class SettingsPasskeys$initializeViews$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final SettingsPasskeys settingsPasskeys;

    public SettingsPasskeys$initializeViews$1$1(SettingsPasskeys settingsPasskeys, Continuation continuation) {
        super(2, continuation);
        this.settingsPasskeys = settingsPasskeys;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsPasskeys$initializeViews$1$1(this.settingsPasskeys, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; each call runs a fresh copy with the given continuation,
        // so label starts at 0.
        return new SettingsPasskeys$initializeViews$1$1(this.settingsPasskeys, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            SettingsPasskeys settingsPasskeys = this.settingsPasskeys;
            ConsentFlow consentFlow = ((SettingsPasskeysViewModel) settingsPasskeys.viewModel.getValue()).events;
            CollectorScope collector = CollectorScope.create(settingsPasskeys, 38);
            // Advanced before collect so that a later resume lands in the label 1 branch instead
            // of starting a second collection.
            this.label = 1;
            if (consentFlow.collect(this, collector) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows any failure that ended the suspended collect.
            ResultUtils.throwOnFailure(obj);
        } else {
            throw CollectionUtils.callToResumeError();
        }
        // Collecting never completes normally.
        throw new NothingValueException();
    }
}
