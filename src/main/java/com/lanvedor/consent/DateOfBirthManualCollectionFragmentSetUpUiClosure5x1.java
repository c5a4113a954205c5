/*
 * Coroutine body that suspends until the date-of-birth view model's delegate reports completion
 * through awaitDone, then returns Unit and discards whatever awaitDone produced. It is a two-state
 * machine. Label 0 issues the call and moves to 1 before it can suspend, label 1 only checks the
 * resumed result for failure, and any other label is rejected as an illegal resume.
 */
package com.lanvedor.consent;

import X.CoroutineBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ResultUtils;
import X.StringHelper;
import X.SuspendContinuation;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.UnitValue;

public final class DateOfBirthManualCollectionFragmentSetUpUiClosure5x1 extends SuspendLambdaBase implements CoroutineBlock {
   public int label;
   public final DateOfBirthManualCollectionFragment this$0;

   public DateOfBirthManualCollectionFragmentSetUpUiClosure5x1(DateOfBirthManualCollectionFragment fragment, SuspendContinuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      DateOfBirthManualCollectionFragment fragment = this.this$0;
      return new DateOfBirthManualCollectionFragmentSetUpUiClosure5x1(fragment, continuation);
   }

   @Override
   public Object invoke(Object first, Object second) {
      SuspendContinuation continuation = (SuspendContinuation) second;
      DateOfBirthManualCollectionFragment fragment = this.this$0;
      // A new instance per invocation keeps each run's label independent. Unit is passed as the
      // initial result, and the first argument is not used.
      return new DateOfBirthManualCollectionFragmentSetUpUiClosure5x1(fragment, continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw ThrowableFactory.illegalResumeState();
         }
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         DateOfBirthCollectionViewModel model = StringHelper.getViewModel(this.this$0);
         this.label = 1;
         if (model.delegate.awaitDone(this) == suspended) {
            return suspended;
         }
      }
      return UnitValue.INSTANCE;
   }
}
