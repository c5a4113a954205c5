/*
 * Coroutine body that asks the date-of-birth view model's delegate for a result flow tied to the
 * fragment's lifecycle scope, then collects that flow with a FragmentCollector bound to the
 * fragment. The label field holds three states. State 0 starts the delegate call, state 1 resumes
 * with the flow the delegate produced, and state 2 resumes after the flow collection. Unlike the
 * sibling UI-state coroutine, it has no path that returns Unit.
 */
package com.lanvedor.consent;

import X.CoroutineBlock;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentCollector;
import X.FragmentResourceHelper;
import X.LifecycleScopeBase;
import X.ResultFlow;
import X.ResultUtils;
import X.StringHelper;
import X.SuspendContinuation;
import X.SuspendLambdaBase;
import X.ThrowableFactory;
import X.UnitValue;
import X.UnreachableError;

public final class DateOfBirthManualCollectionFragment$onViewCreated$1$2 extends SuspendLambdaBase implements CoroutineBlock {
   public int label;
   public final DateOfBirthManualCollectionFragment this$0;

   public DateOfBirthManualCollectionFragment$onViewCreated$1$2(DateOfBirthManualCollectionFragment fragment, SuspendContinuation continuation) {
      super(2, continuation);
      this.this$0 = fragment;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
      DateOfBirthManualCollectionFragment fragment = this.this$0;
      return new DateOfBirthManualCollectionFragment$onViewCreated$1$2(fragment, continuation);
   }

   @Override
   public Object invoke(Object first, Object second) {
      SuspendContinuation continuation = (SuspendContinuation) second;
      DateOfBirthManualCollectionFragment fragment = this.this$0;
      return new DateOfBirthManualCollectionFragment$onViewCreated$1$2(fragment, continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // The fresh start and the label 1 resume both stay inside this block and go on to the flow
      // collection; only label 2 breaks out past it.
      collectResults: {
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  throw ThrowableFactory.illegalResumeState();
               }
               ResultUtils.throwOnFailure(result);
               break collectResults;
            }
            // On label 1, result already holds the value the delegate's collect call resumed with,
            // and it is used as the flow below.
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            DateOfBirthCollectionViewModel model = StringHelper.getViewModel(this.this$0);
            LifecycleScopeBase scope = FragmentResourceHelper.getLifecycleScope(this.this$0);
            this.label = 1;
            // If this call completes at once, its return value is the flow. If it suspends, the
            // flow comes back as result on the label 1 resumption.
            result = model.delegate.collect(this, scope);
            if (result == suspended) {
               return suspended;
            }
         }
         ResultFlow flow = (ResultFlow) result;
         DateOfBirthManualCollectionFragment fragment = this.this$0;
         FragmentCollector collector = new FragmentCollector(fragment, 2);
         // Advanced before collecting so a resumption lands in the label 2 branch and does not run
         // collect again.
         this.label = 2;
         if (flow.collect(this, collector) == suspended) {
            return suspended;
         }
      }
      // Collecting the result flow never completes normally
      throw new UnreachableError();
   }
}
