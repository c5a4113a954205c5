/*
 * Coroutine body that decides which profile links to publish and hands them to
 * ContactInfoViewModelPublishProfileLinksClosure, launched in the view model's scope. With
 * $forceFetch it ignores the passed $profileLinks and reads fresh links from the profile links
 * repository; otherwise it forwards the passed list unchanged. Nothing happens when the view model
 * has no profileLinkKey. It never suspends, so only label 0 is valid.
 */
package com.lanvedor.chatinfo.viewModel;

import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineConfig;
import X.CoroutineFailure;
import X.CoroutineInvoker;
import X.Function2;
import X.Preconditions2;
import X.ProfileLinkKey;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.ViewModelScopes;

import java.util.List;

public final class ContactInfoViewModelPopulateProfileLinksClosure extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;
   public final boolean $forceFetch;
   public final List $profileLinks;

   public ContactInfoViewModelPopulateProfileLinksClosure(ContactInfoViewModel viewModel, List profileLinks, Continuation continuation, boolean forceFetch) {
      super(2, continuation);
      this.this$0 = viewModel;
      this.$forceFetch = forceFetch;
      this.$profileLinks = profileLinks;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelPopulateProfileLinksClosure(this.this$0, this.$profileLinks, continuation, this.$forceFetch);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelPopulateProfileLinksClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultUtils.throwOnFailure(result);
         ContactInfoViewModel viewModel = this.this$0;
         ProfileLinkKey profileLinkKey = viewModel.profileLinkKey;
         if (profileLinkKey != null) {
            boolean forceFetch = this.$forceFetch;
            List links = this.$profileLinks;
            if (forceFetch) {
               // With forceFetch the caller's list is discarded even when it is non-null.
               links = viewModel.profileLinksRepository.get().getProfileLinks(profileLinkKey);
               // A CoroutineFailure from the repository becomes null, so a failed fetch publishes
               // null instead of an error value.
               if ((Object)links instanceof CoroutineFailure || links == null) {
                  links = null;
               }
            }

            CoroutineConfig scope = ViewModelScopes.viewModelScope(viewModel);
            // Publishing is launched as a separate coroutine rather than awaited, so this block
            // returns before the links reach profileLinksFlow.
            Preconditions2.launchCoroutine(new ContactInfoViewModelPublishProfileLinksClosure(this.this$0, links, null), scope);
         }

         return Unit.INSTANCE;
      } else {
         throw ThrowableFactory.createIllegalStateException();
      }
   }
}
