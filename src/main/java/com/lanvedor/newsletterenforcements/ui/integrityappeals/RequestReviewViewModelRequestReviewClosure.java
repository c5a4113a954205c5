/*
 * Outer suspend block for a review request. It moves the work onto the view model's dispatcher and
 * waits for it. On its first run it builds the inner request block with the same captured values
 * and hands it to ContextSwitcher.runInContext. The client call, the item merge and the event
 * posting all happen in that inner block. This block only suspends, checks the result on resume
 * and finishes with Unit.
 */
package com.lanvedor.newsletterenforcements.ui.integrityappeals;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ContextSwitcher;
import X.Function2;
import X.NewsletterEnforcement;
import X.NewsletterJid;
import X.RequestReviewViewModel;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class RequestReviewViewModelRequestReviewClosure extends SuspendLambda implements Function2 {
   /**
    * 0 before the context switch, 1 while waiting on it; other values are rejected.
    */
   public int label;
   public final NewsletterJid $newsletterJid;
   public final NewsletterEnforcement $enforcement;
   public final String $appealReason;
   public final String $additionalInformation;
   public final RequestReviewViewModel viewModel;

   public RequestReviewViewModelRequestReviewClosure(NewsletterJid newsletterJid, NewsletterEnforcement enforcement, RequestReviewViewModel viewModel, String appealReason, String additionalInformation, Continuation completion) {
      super(2, completion);
      this.$newsletterJid = newsletterJid;
      this.$enforcement = enforcement;
      this.viewModel = viewModel;
      this.$appealReason = appealReason;
      this.$additionalInformation = additionalInformation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Fresh copy of the captured arguments tied to completion; value is ignored.
      return new RequestReviewViewModelRequestReviewClosure(this.$newsletterJid, this.$enforcement, this.viewModel, this.$appealReason, this.$additionalInformation, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Creates a new instance for the scope and starts it at label 0 with Unit.
      return ((RequestReviewViewModelRequestReviewClosure) CoroutineInvoker.createCoroutine(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            // The inner block receives the same five captured values, so both blocks send the same
            // jid, enforcement, reason and extra text.
            Function2 block = new RequestReviewViewModel$requestReview$3(this.$newsletterJid, this.$enforcement, this.viewModel, this.$appealReason, this.$additionalInformation, (Continuation) null);
            // Set before switching, so a resumption lands in case 1 rather than repeating the
            // request.
            this.label = 1;
            // Runs the review request on the view model's dispatcher
            if (ContextSwitcher.runInContext(this, this.viewModel.dispatcher, block) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Rethrows anything the inner block did not handle itself, such as exceptions other
            // than NewsletterEnforcementsException.
            ResultUtils.throwOnFailure(result);
            break;
         default:
            throw CollectionUtils.illegalResume();
      }

      return Unit.INSTANCE;
   }
}
