/*
 * Coroutine body that watches the date-of-birth view model's UI state. On its first run it turns
 * the delegate's uiState into a flow and collects it with a FragmentCollector bound to the
 * fragment, suspending until that collection ends. The label field records that collect has
 * already been issued, so a resumption skips straight to returning Unit.
 */
package com.lanvedor.consent;

import X.AbPropsFlags;
import X.CoroutineBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentCollector;
import X.ResultUtils;
import X.StringHelper;
import X.SuspendContinuation;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.UiFlow;
import X.UnitValue;

public final class DateOfBirthManualCollectionFragment$onViewCreated$1$1 extends SuspendLambdaBase implements CoroutineBlock {
   public int label;
   public final DateOfBirthManualCollectionFragment this$0;

   public DateOfBirthManualCollectionFragment$onViewCreated$1$1(DateOfBirthManualCollectionFragment fragment, SuspendContinuation continuation) {
      // The 2 matches the two arguments that invoke takes; the continuation is handed to the base
      // class with it.
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      DateOfBirthManualCollectionFragment fragment = this.this$0;
      return new DateOfBirthManualCollectionFragment$onViewCreated$1$1(fragment, continuation);
   }

   @Override
   public Object invoke(Object first, Object second) {
      SuspendContinuation continuation = (SuspendContinuation) second;
      DateOfBirthManualCollectionFragment fragment = this.this$0;
      // Each call builds a fresh instance, so its label starts at 0. The first argument is not
      // used, and Unit is fed in as the initial result.
      return new DateOfBirthManualCollectionFragment$onViewCreated$1$1(fragment, continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw ThrowableFactory.illegalResumeState();
         }
         // A failure delivered on resumption is rethrown here instead of being treated as normal
         // completion.
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         UiFlow flow = AbPropsFlags.toFlow(StringHelper.getViewModel(this.this$0).delegate.uiState);
         DateOfBirthManualCollectionFragment fragment = this.this$0;
         FragmentCollector collector = new FragmentCollector(fragment, 1);
         // Set before collect so that, if it suspends, the resumed call takes the label 1 branch
         // rather than starting collection again.
         this.label = 1;
         if (flow.collect(this, collector) == suspended) {
            return suspended;
         }
      }
      return UnitValue.INSTANCE;
   }
}
