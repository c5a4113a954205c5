/*
 * A coroutine state machine that sends an appeal for a newsletter enforcement and reports the
 * outcome as a view-model event. At label 0 it gets a client from the view model's provider and
 * calls requestReview with the four captured values. If the call suspends, it returns the marker
 * and later resumes at label 1 with the client's answer in result. The answer is rebuilt to keep
 * the original enforcement's items, then posted as a NewsletterEnforcementUpdate. A
 * NewsletterEnforcementsException is posted as a ShowMessage instead.
 */
package com.lanvedor.newsletterenforcements.ui.integrityappeals;

import X.AppealRejectedException;
import X.AppealResolvedEnforcement;
import X.AppealedEnforcement;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.NewsletterEnforcement;
import X.NewsletterEnforcementUpdate;
import X.NewsletterEnforcementsException;
import X.NewsletterJid;
import X.RequestReviewViewModel;
import X.ResultUtils;
import X.ShowMessage;
import X.SuspendLambda;
import X.Unit;

import com.pelnerio.R;
import com.lanvedor.newsletterenforcements.client.NewsletterEnforcementsClient;

public final class RequestReviewViewModel$requestReview$3 extends SuspendLambda implements Function2 {
   /**
    * Resume point: 0 means not started and 1 means waiting on requestReview; any other value is
    * rejected on entry.
    */
   public int label;
   public final NewsletterJid $newsletterJid;
   public final NewsletterEnforcement $enforcement;
   public final String $appealReason;
   public final String $additionalInformation;
   public final RequestReviewViewModel viewModel;

   public RequestReviewViewModel$requestReview$3(NewsletterJid newsletterJid, NewsletterEnforcement enforcement, RequestReviewViewModel viewModel, String appealReason, String additionalInformation, Continuation completion) {
      super(2, completion);
      this.$newsletterJid = newsletterJid;
      this.$enforcement = enforcement;
      this.viewModel = viewModel;
      this.$appealReason = appealReason;
      this.$additionalInformation = additionalInformation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured arguments into a new instance bound to completion; value is not used.
      return new RequestReviewViewModel$requestReview$3(this.$newsletterJid, this.$enforcement, this.viewModel, this.$appealReason, this.$additionalInformation, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Builds a fresh instance for this scope and completion, then starts it with Unit as the
      // initial result.
      return ((RequestReviewViewModel$requestReview$3) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome = result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Read once, so the entry check and the branch inside the try see the same label.
      int label = this.label;
      if (label == 0) {
         // At label 0 a failed incoming result is rethrown outside the try, so the catch below
         // never handles it.
         ResultUtils.throwOnFailure(result);
      } else if (label != 1) {
         throw CollectionUtils.illegalResume();
      }

      try {
         // The Kotlin client throws this without declaring it; lets javac accept the catch below
         if (false) {
            throw (NewsletterEnforcementsException) null;
         }

         if (label == 0) {
            NewsletterEnforcementsClient client = (NewsletterEnforcementsClient) this.viewModel.clientProvider.get();
            // Set before the call, so a resumption after suspending takes the else branch.
            this.label = 1;
            outcome = client.requestReview(this.$newsletterJid, this.$enforcement, this.$appealReason, this.$additionalInformation, this);
            if (outcome == suspended) {
               return suspended;
            }
         } else {
            // On resume, result carries the client's answer; a failure is rethrown inside the try,
            // so a NewsletterEnforcementsException still reaches the catch.
            ResultUtils.throwOnFailure(result);
         }

         // outcome is the direct return value when the call did not suspend, or the resumed
         // result, which was copied into outcome on entry.
         NewsletterEnforcement updatedEnforcement = (NewsletterEnforcement) outcome;
         NewsletterEnforcement orig = this.$enforcement;
         // The refreshed enforcement keeps the item list of the enforcement that was appealed
         if (updatedEnforcement instanceof AppealedEnforcement && orig instanceof AppealedEnforcement) {
            AppealedEnforcement appealed = (AppealedEnforcement) updatedEnforcement;
            // Example: the original appealed enforcement had items L and the returned one has
            // items M; the new object copies every returned field except items, which become L.
            // When the two objects are not the same one of these two kinds, the returned object
            // passes through unchanged.
            updatedEnforcement = new AppealedEnforcement(appealed.reason, appealed.state, appealed.source, appealed.category, appealed.details, appealed.appealReason, appealed.additionalInformation, appealed.notes, appealed.date, ((AppealedEnforcement) orig).items);
         } else if (updatedEnforcement instanceof AppealResolvedEnforcement && orig instanceof AppealResolvedEnforcement) {
            AppealResolvedEnforcement resolved = (AppealResolvedEnforcement) updatedEnforcement;
            updatedEnforcement = new AppealResolvedEnforcement(resolved.reason, resolved.state, resolved.source, resolved.category, resolved.details, resolved.appealReason, resolved.additionalInformation, resolved.date, ((AppealResolvedEnforcement) orig).items, resolved.timestamp);
         }

         this.viewModel.events.A0E(new NewsletterEnforcementUpdate(this.$newsletterJid, updatedEnforcement));
      } catch (NewsletterEnforcementsException error) {
         // A rejected appeal gets its own message, any other failure a generic one
         int message = error instanceof AppealRejectedException ? R.string.APKTOOL_DUMMYVAL_0x7f120baf : R.string.APKTOOL_DUMMYVAL_0x7f122bf6;
         this.viewModel.events.A0E(new ShowMessage(message));
      }

      // Returned both after an update and after a handled error; any other exception propagates to
      // the caller.
      return Unit.INSTANCE;
   }
}
