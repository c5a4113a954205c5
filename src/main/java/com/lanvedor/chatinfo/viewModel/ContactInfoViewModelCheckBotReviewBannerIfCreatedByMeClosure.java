/*
 * Suspending block that picks the disclaimer shown for a bot persona. It runs
 * ContactInfoViewModelReviewBannerClosure for $personaId through WithContextHelper.withContext
 * with the view model's reviewBannerScope. It then turns the returned ReviewBanner into a
 * Disclaimer on disclaimerChannel, or falls back to $defaultDisclaimer when no banner comes back.
 * Label 0 starts the lookup; if it suspends, the block resumes with label 1 and the banner as its
 * result. Both paths share the mapping code.
 */
package com.lanvedor.chatinfo.viewModel;

import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Disclaimer;
import X.Function2;
import X.ResultUtils;
import X.ReviewBanner;
import X.SuspendLambda;
import X.TextUtils;
import X.ThrowableFactory;
import X.TrayEventChannel;
import X.Unit;
import X.WithContextHelper;

import com.pelnerio.R;

public final class ContactInfoViewModelCheckBotReviewBannerIfCreatedByMeClosure extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;
   public final Disclaimer $defaultDisclaimer;
   public final String $personaId;

   public ContactInfoViewModelCheckBotReviewBannerIfCreatedByMeClosure(Disclaimer defaultDisclaimer, ContactInfoViewModel viewModel, String personaId, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$defaultDisclaimer = defaultDisclaimer;
      this.$personaId = personaId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelCheckBotReviewBannerIfCreatedByMeClosure(this.$defaultDisclaimer, this.this$0, this.$personaId, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelCheckBotReviewBannerIfCreatedByMeClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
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
         CoroutineScopeHolder reviewBannerScope = this.this$0.reviewBannerScope;
         String personaId = this.$personaId;
         // The persona id is captured into the inner block, which reads the persona repository and
         // maps the persona to a ReviewBanner or null.
         ContactInfoViewModelReviewBannerClosure block = new ContactInfoViewModelReviewBannerClosure(this.this$0, personaId, null);
         // Set before withContext so that a resumed call skips the lookup and goes straight to
         // mapping the banner.
         this.label = 1;
         result = WithContextHelper.withContext(this, reviewBannerScope, block);
         if (result == suspended) {
            return suspended;
         }
      }

      // The cast expects the inner block to return a ReviewBanner or null; null selects the
      // default disclaimer.
      ReviewBanner reviewBanner = (ReviewBanner)result;
      ContactInfoViewModel viewModel = this.this$0;
      if (reviewBanner == null) {
         viewModel.disclaimerChannel.setValue(this.$defaultDisclaimer);
      } else {
         TrayEventChannel disclaimerChannel = viewModel.disclaimerChannel;
         String title = reviewBanner.title;
         Disclaimer disclaimer;
         // A banner with a title is shown as a warning, otherwise as plain info
         if (!TextUtils.isNullOrBlank(title)) {
            disclaimer = new Disclaimer(title, reviewBanner.message, R.drawable.ic_warning);
         } else {
            // An untitled banner still carries its message; only the title is emptied and the icon
            // changes.
            disclaimer = new Disclaimer("", reviewBanner.message, R.drawable.ic_info_gray);
         }

         // Each run publishes exactly one value: either the banner-derived disclaimer or the
         // default one.
         disclaimerChannel.setValue(disclaimer);
      }

      return Unit.INSTANCE;
   }
}
