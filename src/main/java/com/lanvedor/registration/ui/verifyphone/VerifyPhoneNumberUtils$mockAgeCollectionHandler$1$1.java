/*
 * Waits for a ConsentResult from PancakeRepository.C08 and, when the result is ConsentGranted,
 * stores its three fields and two strings read from WaSharedPreferences. It then starts the
 * activity built by WaIntents.A1u and finishes the current one. Any other result ends in a
 * ConsentException. The two strings are read before the single suspension point and kept in L$0
 * and L$1, so they are still available when the coroutine resumes.
 */
package com.lanvedor.registration.ui.verifyphone;

import X.CollectionUtils;
import X.ConsentGranted;
import X.ConsentException;
import X.ConsentResult;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Intrinsics;
import X.PancakeRepository;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WaIntents;
import X.WaSharedPreferences;

import android.app.Activity;

import com.lanvedor.util.Log;

public final class VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public Object L$1;
    public int label;
    public final Activity $activity;
    public final PancakeRepository $pancakeRepository;
    public final WaIntents $waIntents;
    public final WaSharedPreferences $waSharedPreferences;

    public VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1(Activity activity, WaSharedPreferences waSharedPreferences, PancakeRepository ageStatusSource, WaIntents waIntents, Continuation continuation) {
        super(2, continuation);
        this.$waSharedPreferences = waSharedPreferences;
        this.$pancakeRepository = ageStatusSource;
        this.$activity = activity;
        this.$waIntents = waIntents;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1) CoroutineInvoker.A04(obj2, obj, this)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VerifyPhoneNumberUtils$mockAgeCollectionHandler$1$1(this.$activity, this.$waSharedPreferences, this.$pancakeRepository, this.$waIntents, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String str2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label selects the entry path: 0 is a fresh start, 1 is a resume after C08 suspended, and
        // anything else throws.
        int i2 = this.label;
        if (i2 == 0) {
            ResultUtils.A01(obj);
            str2 = this.$waSharedPreferences.A0X();
            Intrinsics.A0L(str2);
            str = this.$waSharedPreferences.A0Z();
            Intrinsics.A0L(str);
            // Locals do not survive a suspension, so both strings are saved in fields before label
            // is set to 1, and the state-1 branch reads them back.
            this.L$0 = str2;
            this.L$1 = str;
            this.label = 1;
            // If C08 suspends, it returns COROUTINE_SUSPENDED and this method passes that marker
            // up. The later resume re-enters with label 1 and C08's result in obj.
            obj = this.$pancakeRepository.C08(this, 2000, -1, -1, 25);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            str = (String) this.L$1;
            str2 = (String) this.L$0;
            ResultUtils.A01(obj);
        } else {
            throw CollectionUtils.A0i();
        }
        // The cast requires C08's value to be a ConsentResult; any other type throws
        // ClassCastException here.
        ConsentResult result = (ConsentResult) obj;
        if (result instanceof ConsentGranted) {
            WaSharedPreferences waSharedPreferences = this.$waSharedPreferences;
            ConsentGranted consentGranted = (ConsentGranted) result;
            waSharedPreferences.A1b(consentGranted.A02);
            this.$waSharedPreferences.A1g(consentGranted.A01);
            WaSharedPreferences waSharedPreferences2 = this.$waSharedPreferences;
            waSharedPreferences2.A1I(consentGranted.A00);
            WaSharedPreferences waSharedPreferences3 = this.$waSharedPreferences;
            // The strings read before the wait are written together through A1U, and only after
            // the three grant fields have been stored.
            waSharedPreferences3.A1U(str2, str);
            Log.i("VerifyPhoneNumberUtils/mockAgeCollectionHandler/proceed to register name");
            // finish() comes right after startActivity, so the current activity closes once the
            // next one is launched.
            this.$activity.startActivity(WaIntents.A1u(this.$activity, false));
            this.$activity.finish();
            return Unit.A00;
        }
        // Any result other than ConsentGranted raises a ConsentException whose message is built
        // from "Failed consent. status " and the result. When it is thrown, no preference has been
        // written and no activity has been started.
        throw new ConsentException(CollectionUtils.A0r(result, "Failed consent. status ", CollectionUtils.A0y()));
    }
}
