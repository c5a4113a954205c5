/*
 * Suspending block that asks the bot profile repository whether the jid of $botProfile was created
 * by the current user. It then reports the answer twice on the view model: through
 * botCreatedByMeFlow and through updateBotCreatedBanner. It runs as a two-step state machine.
 * Label 0 starts the lookup; if isCreatedByMe suspends, the block is resumed with label 1 and the
 * lookup's result. Both paths then meet at the reporting code.
 */
package com.lanvedor.chatinfo.viewModel;

import X.BotProfile;
import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Intrinsics;
import X.Preconditions2;
import X.PromptFlow;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.jid.UserJid;

public final class ContactInfoViewModelCheckBotCreatedByMeClosure2 extends SuspendLambda implements Function2 {
   /**
    * Resume point: 0 before the lookup, 1 once it has been started; any other value makes
    * invokeSuspend throw an IllegalStateException.
    */
   public int label;
   public final ContactInfoViewModel this$0;
   public final BotProfile $botProfile;

   public ContactInfoViewModelCheckBotCreatedByMeClosure2(BotProfile botProfile, ContactInfoViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$botProfile = botProfile;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelCheckBotCreatedByMeClosure2(this.$botProfile, this.this$0, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelCheckBotCreatedByMeClosure2) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw ThrowableFactory.createIllegalStateException();
         }

         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         BotProfileRepositoryImpl repository = this.this$0.botProfileRepositoryProvider.get();
         UserJid jid = this.$botProfile.jid;
         // The label is set before the call so that a resumed invocation takes the label-1 branch
         // instead of starting the lookup a second time.
         this.label = 1;
         result = repository.isCreatedByMe(jid, this);
         // COROUTINE_SUSPENDED means the repository will resume this block later with the real
         // answer, so nothing is reported on this pass.
         if (result == suspended) {
            return suspended;
         }
      }

      PromptFlow createdByMeFlow = this.this$0.botCreatedByMeFlow;
      // Comparing against a boxed true with areEqual treats null or any non-Boolean result as
      // false; a null result, for example, sends false to both the flow and the banner.
      Boolean createdByMe = true;
      Preconditions2.setBoolean(createdByMeFlow, Intrinsics.areEqual(result, createdByMe));
      ContactInfoViewModel.updateBotCreatedBanner(this.this$0, this.$botProfile.jid.user, Intrinsics.areEqual(result, createdByMe));
      return Unit.INSTANCE;
   }
}
