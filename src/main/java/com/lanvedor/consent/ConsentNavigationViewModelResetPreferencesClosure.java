/*
 * A one-step coroutine body over one SharedPreferences. Both create and invoke build a fresh
 * instance with the same preferences for the given completion, so each run starts at label 0.
 * Running it removes the youth consent attempts key and returns Unit.
 */
package com.lanvedor.consent;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

import android.content.SharedPreferences;

/** Removes the stored youth consent data from the preferences (run off the main thread). */
public final class ConsentNavigationViewModelResetPreferencesClosure extends SuspendLambda implements Function2 {
    public int label;
    public final SharedPreferences preferences;

    public ConsentNavigationViewModelResetPreferencesClosure(SharedPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferences;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsentNavigationViewModelResetPreferencesClosure(preferences, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ConsentNavigationViewModelResetPreferencesClosure(preferences, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has a single step, so a nonzero label is rejected with the helper's exception.
        if (label != 0) {
            throw CollectionUtils.createException();
        }
        ResultUtils.checkResult(result);
        // commit writes synchronously before returning; its boolean result is not checked.
        preferences.edit().remove(ConsentNavigationViewModel.PREF_CONSENT_ATTEMPTS).commit();
        return Unit.INSTANCE;
    }
}
