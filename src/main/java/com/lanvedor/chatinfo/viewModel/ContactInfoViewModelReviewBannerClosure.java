/*
 * Coroutine body that fetches the persona for $personaId from the view model's personaRepository
 * and maps it with BotReviewMapper.toReviewBanner, returning the banner as its result.
 * ContactInfoViewModelCheckBotReviewBannerIfCreatedByMeClosure runs it through withContext and
 * treats a null result as no banner.
 */
package com.lanvedor.chatinfo.viewModel;

import X.BotPersonaRepository;
import X.BotReviewMapper;
import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.Lazy;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class ContactInfoViewModelReviewBannerClosure extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;
   public final String $personaId;

   public ContactInfoViewModelReviewBannerClosure(ContactInfoViewModel viewModel, String personaId, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$personaId = personaId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelReviewBannerClosure(this.this$0, this.$personaId, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelReviewBannerClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.throwOnFailure(result);
         // The fetch and the mapping run in this one step with no suspension point, so there is no
         // resume state and any label other than 0 throws.
         result = BotReviewMapper.toReviewBanner(((BotPersonaRepository)Lazy.getValue(this.this$0.personaRepository)).getPersona(this.$personaId));
         return result;
      } else {
         throw ThrowableFactory.createIllegalStateException();
      }
   }
}
