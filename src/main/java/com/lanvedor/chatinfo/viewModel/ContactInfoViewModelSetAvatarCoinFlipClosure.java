/*
 * Suspending block that publishes avatar states for $userJid on avatarFlow: first the plain
 * profile picture, then a coin-flip state once a coin flip is loaded. When privacyChecker reports
 * the jid as not private, the contact coin flip is loaded through ContactAvatarCoinFlipRepository
 * in its coinFlipFlow context, and resumes use label 2. Otherwise the user's own coin flip comes
 * from MyAvatarCoinFlipRepository, and resumes use label 1. Both paths meet at one mapping step
 * that posts nothing for a null coin flip.
 */
package com.lanvedor.chatinfo.viewModel;

import X.AvatarBitmapState;
import X.AvatarCoinFlip;
import X.AvatarCoinFlipBitmapState;
import X.AvatarCoinFlipState;
import X.ContactInfoViewModel;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.Lazy;
import X.Preconditions2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.TrayEventChannel;
import X.Unit;
import X.WithContextHelper;

import android.graphics.Bitmap;

import com.lanvedor.jid.UserJid;
import com.lanvedor.productinfra.avatar.coinflip.ContactAvatarCoinFlipRepository;
import com.lanvedor.productinfra.avatar.coinflip.ContactAvatarCoinFlipRepositoryGetContactAvatarCoinFlipClosure2;
import com.lanvedor.productinfra.avatar.coinflip.MyAvatarCoinFlipRepository;

public final class ContactInfoViewModelSetAvatarCoinFlipClosure extends SuspendLambda implements Function2 {
   public int label;
   /**
    * May be null; then no bitmap state is posted first, and any coin-flip state is posted without
    * a bitmap.
    */
   public final Bitmap $profilePic;
   public final ContactInfoViewModel this$0;
   public final UserJid $userJid;

   public ContactInfoViewModelSetAvatarCoinFlipClosure(Bitmap profilePic, ContactInfoViewModel viewModel, UserJid userJid, Continuation continuation) {
      super(2, continuation);
      this.$profilePic = profilePic;
      this.this$0 = viewModel;
      this.$userJid = userJid;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelSetAvatarCoinFlipClosure(this.$profilePic, this.this$0, this.$userJid, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((ContactInfoViewModelSetAvatarCoinFlipClosure) CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // The loaded block joins both load paths: the contact result breaks out directly, while the
      // own coin-flip result falls through to the failure check below.
      loaded: {
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  throw ThrowableFactory.createIllegalStateException();
               }

               ResultUtils.throwOnFailure(result);
               break loaded;
            }

            // On resume with label 1 the raw result first goes through Preconditions2.checkResult,
            // then through the failure check below.
            result = Preconditions2.checkResult(result);
         } else {
            ResultUtils.throwOnFailure(result);
            if (this.$profilePic != null) {
               // The picture is posted before any coin flip loads, so observers can show it while
               // the lookup runs; a later post replaces it.
               this.this$0.avatarFlow.postValue(new AvatarBitmapState(this.$profilePic));
            }

            if (!this.this$0.privacyChecker.isPrivate(this.$userJid)) {
               ContactAvatarCoinFlipRepository contactRepository = (ContactAvatarCoinFlipRepository)this.this$0.contactAvatarRepository.get();
               UserJid userJid = this.$userJid;
               this.label = 2;
               // The repository's coinFlipFlow is the context here, and the trailing true is
               // passed on to the contact lookup block.
               result = WithContextHelper.withContext(this, contactRepository.coinFlipFlow, new ContactAvatarCoinFlipRepositoryGetContactAvatarCoinFlipClosure2(userJid, contactRepository, null, true));
               if (result == suspended) {
                  return suspended;
               }

               break loaded;
            }

            MyAvatarCoinFlipRepository myRepository = (MyAvatarCoinFlipRepository)Lazy.getValue(this.this$0.myAvatarRepository);
            this.label = 1;
            // Its result may be a CoroutineFailure, which the check below turns into null.
            result = myRepository.loadMyCoinFlip(this, false);
            if (result == suspended) {
               return suspended;
            }
         }

         // A failed load of the own coin flip counts as none
         if (result instanceof CoroutineFailure) {
            result = null;
         }
      }

      // Here result is either null or cast to AvatarCoinFlip; the contact result skips the
      // CoroutineFailure check, so it must already be one of these.
      AvatarCoinFlip coinFlip = (AvatarCoinFlip)result;
      if (coinFlip != null) {
         ContactInfoViewModel viewModel = this.this$0;
         TrayEventChannel avatarFlow = viewModel.avatarFlow;
         Object state;
         // For example, with a picture and coinFlipEnabled true, both are combined into
         // AvatarCoinFlipBitmapState; with a null picture or the flag off, only
         // AvatarCoinFlipState is posted.
         if (this.$profilePic != null && viewModel.featureFlags.coinFlipEnabled) {
            state = new AvatarCoinFlipBitmapState(this.$profilePic, coinFlip);
         } else {
            state = new AvatarCoinFlipState(coinFlip);
         }

         avatarFlow.postValue(state);
      }

      return Unit.INSTANCE;
   }
}
