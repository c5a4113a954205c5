/*
 * Suspending block that looks up the profile badge of the view model's contact and, when the badge
 * count maps to a known integrator, registers a badge listener for it. It reads
 * badgeProvider.profileBadges for contactJid and takes badgeCount, using 0 when the contact has no
 * badge. It asks the integrator repository for that number; a hit runs
 * ContactInfoViewModelRegisterBadgeListenerClosure within badgeScope. Its invoke builds a fresh
 * instance directly rather than going through create.
 */
package com.lanvedor.chatinfo.viewModel;

import X.BadgeMapHelper;
import X.BadgeProvider;
import X.ContactInfoBase;
import X.ContactInfoViewModel;
import X.ContactJid;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.IntegratorInfo;
import X.IntegratorRepository;
import X.Intrinsics;
import X.ProfileBadge;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThrowableFactory;
import X.Unit;
import X.WithContextHelper;

public final class ContactInfoViewModelGetContactProfileBadgeClosure extends SuspendLambda implements Function2 {
   public int label;
   public final ContactInfoViewModel this$0;

   public ContactInfoViewModelGetContactProfileBadgeClosure(ContactInfoViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ContactInfoViewModelGetContactProfileBadgeClosure(this.this$0, continuation);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      Continuation completion = (Continuation)continuation;
      return new ContactInfoViewModelGetContactProfileBadgeClosure(this.this$0, completion).invokeSuspend(Unit.INSTANCE);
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
         ContactInfoViewModel viewModel = this.this$0;
         BadgeProvider badgeProvider = viewModel.badgeProvider;
         ContactJid contactJid = ((ContactInfoBase)viewModel).contactJid;
         // findBadges gets the single contact jid, and its result map is then indexed by that same
         // jid; a missing entry yields null.
         ProfileBadge profileBadge = BadgeMapHelper.findBadges(badgeProvider.profileBadges, contactJid).get(contactJid);
         int badgeCount;
         if (profileBadge != null) {
            badgeCount = profileBadge.badgeCount;
         } else {
            // Zero stands for no badge but is still passed to the integrator lookup below, so an
            // integrator stored under key 0 would be found.
            badgeCount = 0;
         }

         IntegratorRepository integratorRepository = badgeProvider.integratorRepositoryProvider.get();
         Integer key = badgeCount;
         // The lookup takes a one-element list, and its result map is read back with the same
         // boxed key.
         IntegratorInfo integratorInfo = (IntegratorInfo)integratorRepository.findIntegrators(Intrinsics.singletonList(key)).get(key);
         if (integratorInfo != null) {
            CoroutineScopeHolder badgeScope = this.this$0.badgeScope;
            ContactInfoViewModelRegisterBadgeListenerClosure block = new ContactInfoViewModelRegisterBadgeListenerClosure(this.this$0, integratorInfo, null);
            // Set before withContext so that a resumed call lands in the label-1 branch, which
            // only checks for failure and returns Unit.
            this.label = 1;
            // The value withContext returns is not used; only whether it signals suspension
            // matters.
            if (WithContextHelper.withContext(this, badgeScope, block) == suspended) {
               return suspended;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
