/*
 * Coroutine body that registers a ProfileBadgeListener for the view model in badgeListeners under
 * the persona id of $integratorInfo. ContactInfoViewModelGetContactProfileBadgeClosure runs it
 * within badgeScope once the contact's badge count maps to an integrator. It never suspends, so
 * only label 0 is accepted.
 */
package com.lanvedor.chatinfo.viewModel;

import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.IntegratorInfo;
import X.ProfileBadgeListener;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class ContactInfoViewModelRegisterBadgeListenerClosure extends SuspendLambda implements Function2 {
   public int label;
   public final IntegratorInfo $integratorInfo;
   public final ContactInfoViewModel this$0;

   public ContactInfoViewModelRegisterBadgeListenerClosure(ContactInfoViewModel viewModel, IntegratorInfo integratorInfo, Continuation continuation) {
      super(2, continuation);
      this.$integratorInfo = integratorInfo;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelRegisterBadgeListenerClosure(this.this$0, this.$integratorInfo, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelRegisterBadgeListenerClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.throwOnFailure(result);
         IntegratorInfo integratorInfo = this.$integratorInfo;
         ContactInfoViewModel viewModel = this.this$0;
         String personaId = integratorInfo.personaId;
         // Each run registers a new listener instance under the same personaId, which is read from
         // $integratorInfo, so that value must be non-null.
         viewModel.badgeListeners.register(new ProfileBadgeListener(this.this$0, 0), personaId);
         return Unit.INSTANCE;
      } else {
         throw ThrowableFactory.createIllegalStateException();
      }
   }
}
