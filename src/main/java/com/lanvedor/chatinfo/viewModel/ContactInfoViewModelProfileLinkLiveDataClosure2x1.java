/*
 * Coroutine body that attaches a ProfileLinkObserver for the view model's profileLinkKey to
 * profileLinkLiveData and keeps it in profileLinkObserver. It does nothing when profileLinkKey is
 * null, and because it never suspends it accepts only label 0.
 */
package com.lanvedor.chatinfo.viewModel;

import X.ContactInfoViewModel;
import X.Continuation;
import X.Function2;
import X.ProfileLinkKey;
import X.ProfileLinkObserver;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;

public final class ContactInfoViewModelProfileLinkLiveDataClosure2x1 extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;

   public ContactInfoViewModelProfileLinkLiveDataClosure2x1(ContactInfoViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelProfileLinkLiveDataClosure2x1(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation)continuation;
      // The instance is built with the completion directly instead of through create, and the
      // scope argument is not used.
      return new ContactInfoViewModelProfileLinkLiveDataClosure2x1(this.this$0, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.throwOnFailure(result);
         ProfileLinkKey profileLinkKey = this.this$0.profileLinkKey;
         if (profileLinkKey != null) {
            ProfileLinkObserver observer = new ProfileLinkObserver(this.this$0, profileLinkKey);
            // The observer is stored only after it is added as a source; a repeated run adds
            // another observer and overwrites the field.
            this.this$0.profileLinkLiveData.addSource(observer);
            this.this$0.profileLinkObserver = observer;
         }

         return Unit.INSTANCE;
      } else {
         throw ThrowableFactory.createIllegalStateException();
      }
   }
}
