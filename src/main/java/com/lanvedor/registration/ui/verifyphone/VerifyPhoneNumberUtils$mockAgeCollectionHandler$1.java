/*
 * Builds a new VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1 from its four captured objects.
 * It runs that block through ContextSwitcher.A00 with the dispatcher in _1CT.A00 and waits for it
 * to complete. The inner block does all the preference writes and navigation. This outer coroutine
 * only starts the block on that dispatcher and resumes once when the block returns. The block's
 * return value is dropped, and Unit is returned instead.
 */
package com.lanvedor.registration.ui.verifyphone;

import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X._1CU;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1CT;
import X.Function2;
import X.PancakeRepository;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WaIntents;
import X.WaSharedPreferences;

import android.app.Activity;

public final class VerifyPhoneNumberUtils$mockAgeCollectionHandler$1 extends SuspendLambda implements Function2 {
    public int label;
    public final Activity $activity;
    public final PancakeRepository $pancakeRepository;
    public final WaIntents $waIntents;
    public final WaSharedPreferences $waSharedPreferences;

    public VerifyPhoneNumberUtils$mockAgeCollectionHandler$1(Activity activity, WaSharedPreferences waSharedPreferences, PancakeRepository ageStatusSource, WaIntents waIntents, Continuation continuation) {
        super(2, continuation);
        this.$waSharedPreferences = waSharedPreferences;
        this.$pancakeRepository = ageStatusSource;
        this.$activity = activity;
        this.$waIntents = waIntents;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifyPhoneNumberUtils$mockAgeCollectionHandler$1) CoroutineInvoker.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured objects into a new instance bound to the given continuation,
        // so each run starts with its own label at 0.
        return new VerifyPhoneNumberUtils$mockAgeCollectionHandler$1(this.$activity, this.$waSharedPreferences, this.$pancakeRepository, this.$waIntents, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUtils.A01(obj);
            _1CU coroutineDispatcher = _1CT.A00;
            WaSharedPreferences waSharedPreferences = this.$waSharedPreferences;
            PancakeRepository ageStatusSource = this.$pancakeRepository;
            Activity activity = this.$activity;
            WaIntents waIntents = this.$waIntents;
            // The inner block is built with a null continuation and passed to ContextSwitcher.A00
            // together with this coroutine and the dispatcher.
            VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1 block = new VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1(activity, waSharedPreferences, ageStatusSource, waIntents, null);
            // label is set to 1 before the call. If the switch suspends, the resume goes to the
            // state-1 branch instead of building and starting the block a second time.
            this.label = 1;
            if (ContextSwitcher.A00(this, coroutineDispatcher, block) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // On resume, the inner block's value is passed to ResultUtils.A01 and then discarded.
            ResultUtils.A01(obj);
        } else {
            // This class only ever sets label to 0 or 1, so any other value ends here and throws.
            throw CollectionUtils.A0i();
        }
        return Unit.A00;
    }
}
