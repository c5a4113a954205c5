/*
 * Suspend lambda that submits a confirmed age together with the collector's stored day, month and
 * year of birth. The destination depends on the collector's type. A ManualCollector submits
 * through its repository, and a contextual one through its age status source. In each case a
 * flagged subtype uses submitAgeWithFlag instead of submitAge. The submission's value is not
 * returned; the lambda finishes with Unit, after a suspension if the submit call suspends.
 */
package com.lanvedor.consent.common;

import X.AgeCollectorBase;
import X.AgeStatusSource;
import X.CommonUtils;
import X.ContextualCollector;
import X.ContextualCollectorAlt;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ManualCollector;
import X.ManualCollectorWithFlag;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

public final class CommonAgeCollector$onAgeConfirmed$3 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * $age is the age to submit; it goes in as the last argument, after day, month and year.
     */
    public final int $age;
    public final long $delayTime;
    public final AgeCollectorBase this$0;

    public CommonAgeCollector$onAgeConfirmed$3(AgeCollectorBase ageCollectorBase, Continuation continuation, int currentAge, long delay) {
        super(2, continuation);
        this.$age = currentAge;
        this.$delayTime = delay;
        this.this$0 = ageCollectorBase;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CommonAgeCollector$onAgeConfirmed$3 result = new CommonAgeCollector$onAgeConfirmed$3(this$0, continuation, $age, $delayTime);
        return result;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        return ((CommonAgeCollector$onAgeConfirmed$3) CoroutineInvoker.create(param2, param1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object submitResult;
        CoroutineSingletons single = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        if (currentLabel == 0) {
            ResultUtils.throwOnFailure(result);
            int age = this.$age;
            // label is set to 1 before any submit so that a suspended submit resumes into the
            // label 1 branch rather than submitting again.
            label = 1;
            int currentAge = age;
            AgeCollectorBase collector = this.this$0;
            // Collectors reaching this lambda are expected to be either ManualCollector or
            // ContextualCollector, because the else branch casts to ContextualCollector without a
            // type test.
            if (collector instanceof ManualCollector) {
                ManualCollector manual = (ManualCollector)collector;
                boolean useFlag = manual instanceof ManualCollectorWithFlag;
                ContextualAgeCollectionRepository repository = manual.repository;
                int day = manual.dobDay;
                int month = ((AgeCollectorBase)manual).dobMonth;
                int year = ((AgeCollectorBase)manual).dobYear;
                // The day is read from the ManualCollector's own dobDay, while month and year come
                // from the base collector's fields.
                if (useFlag) {
                    Object deferred = repository.submitAgeWithFlag(this, day, month, year, currentAge);
                    submitResult = CommonUtils.unwrap(deferred);
                } else {
                    Object deferred = repository.submitAge(this, day, month, year, currentAge);
                    submitResult = CommonUtils.unwrap(deferred);
                }
            } else {
                AgeCollectorBase contextual = (ContextualCollector)collector;
                boolean alt = contextual instanceof ContextualCollectorAlt;
                if (alt) {
                    Object deferred = contextual.getAgeStatusSource().submitAgeWithFlag(this, contextual.dobDay, contextual.dobMonth, contextual.dobYear, currentAge);
                    submitResult = CommonUtils.unwrap(deferred);
                } else {
                    int day = contextual.dobDay;
                    int month = contextual.dobMonth;
                    int year = contextual.dobYear;
                    AgeStatusSource source = contextual.getAgeStatusSource();
                    Object deferred = source.submitAge(this, day, month, year, currentAge);
                    submitResult = CommonUtils.unwrap(deferred);
                }
            }
            // Only the suspension marker matters here; any other returned value is discarded and
            // the lambda finishes with Unit.
            if (submitResult == single) {
                return single;
            }
        } else if (currentLabel == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            throw ThrowableFactory.illegalState();
        }
        return Unit.INSTANCE;
    }
}
