/*
 * Coroutine body that publishes $links on the view model's profileLinksFlow. It passes the list
 * produced by CollectionUtils3.copyList, not the captured list itself.
 * ContactInfoViewModelPopulateProfileLinksClosure launches it, and because it never suspends it
 * accepts only label 0.
 */
package com.lanvedor.chatinfo.viewModel;

import X.CollectionUtils3;
import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TrayEventChannel;
import X.Unit;

import java.util.List;

public final class ContactInfoViewModelPublishProfileLinksClosure extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;
   public final List $links;

   public ContactInfoViewModelPublishProfileLinksClosure(ContactInfoViewModel viewModel, List links, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$links = links;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelPublishProfileLinksClosure(this.this$0, this.$links, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelPublishProfileLinksClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.throwOnFailure(result);
         TrayEventChannel profileLinksFlow = this.this$0.profileLinksFlow;
         List links = this.$links;
         List linksCopy = null;
         // A null list is published as null, which keeps no links, such as after a failed forced
         // fetch, apart from an empty list.
         if (links != null) {
            linksCopy = CollectionUtils3.copyList(links);
         }

         // Observers receive the copied list, so a later change to the captured list does not
         // change the published value.
         profileLinksFlow.setValue(linksCopy);
         return Unit.INSTANCE;
      } else {
         throw ThrowableFactory.createIllegalStateException();
      }
   }
}
