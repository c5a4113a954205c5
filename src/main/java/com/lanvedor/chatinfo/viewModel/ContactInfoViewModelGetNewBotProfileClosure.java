/*
 * Suspending block that loads a bot profile for $jid and marks the view model's bot as loaded when
 * one is found. It fetches the repository from botProfileRepositoryProvider and runs
 * BotProfileRepositoryImplGetBotProfileByJidClosure2 on the repository's ioDispatcher through
 * withContext. After direct completion, or after resuming with label 1, it checks the result. The
 * profile itself is not kept; only botLoadedFlow is touched.
 */
package com.lanvedor.chatinfo.viewModel;

import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.WithContextHelper;

import com.lanvedor.bot.home.sync.BotProfileRepositoryImpl;
import com.lanvedor.bot.home.sync.BotProfileRepositoryImplGetBotProfileByJidClosure2;
import com.lanvedor.jid.UserJid;

public final class ContactInfoViewModelGetNewBotProfileClosure extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;
   public final UserJid $jid;

   public ContactInfoViewModelGetNewBotProfileClosure(ContactInfoViewModel viewModel, UserJid jid, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$jid = jid;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelGetNewBotProfileClosure(this.this$0, this.$jid, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelGetNewBotProfileClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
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
         UserJid jid = this.$jid;
         this.label = 1;
         // The lookup runs in the repository's own ioDispatcher context rather than in the
         // caller's, and the label is already 1 in case it suspends.
         result = WithContextHelper.withContext(this, repository.ioDispatcher, new BotProfileRepositoryImplGetBotProfileByJidClosure2(repository, jid, null));
         if (result == suspended) {
            return suspended;
         }
      }

      // A null result leaves botLoadedFlow untouched, so this block never resets it to false; any
      // non-null result counts as loaded.
      if (result != null) {
         Preconditions2.setBoolean(this.this$0.botLoadedFlow, true);
      }

      return Unit.INSTANCE;
   }
}
