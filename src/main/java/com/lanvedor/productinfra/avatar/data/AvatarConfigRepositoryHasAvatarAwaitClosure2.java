/*
 * Answers whether the user has an avatar, using a boolean cached in preferences when allowed and
 * falling back to a network fetch. The first pass reads "pref_has_avatar_config" and returns it at
 * once unless $skipCache is set or the key is absent. Otherwise it runs the fetch lambda through
 * withContext on the repository's ioContext, and may resume at label 1. A Success with a config
 * stores and returns config.hasAvatar. A Failure builds a tagged stack-trace message and returns
 * false, leaving the cache unchanged.
 */
package com.lanvedor.productinfra.avatar.data;

import X.ArrayListUtils;
import X.AvatarConfig;
import X.AvatarConfigRepository;
import X.AvatarResult;
import X.AvatarSharedPreferences;
import X.CollectionUtils;
import X.Continuation;
import X.ContextSwitcher;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Failure;
import X.Function2;
import X.FragmentInjector;
import X.IteratorUtils;
import X.PreferenceUtils;
import X.PreferencesStore;
import X.ResultUtils;
import X.Success;
import X.SuspendLambda;
import X.Unit;

public final class AvatarConfigRepositoryHasAvatarAwaitClosure2 extends SuspendLambda implements Function2 {
   public final AvatarSharedPreferences $avatarSharedPreferences;
   /**
    * When this is true, the fetch runs even if a cached value exists.
    */
   public final boolean $skipCache;
   public int label;
   public final AvatarConfigRepository repository;

   public AvatarConfigRepositoryHasAvatarAwaitClosure2(AvatarConfigRepository repository, AvatarSharedPreferences avatarSharedPreferences, Continuation continuation, boolean skipCache) {
      super(2, continuation);
      this.$avatarSharedPreferences = avatarSharedPreferences;
      this.$skipCache = skipCache;
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The captured fields are passed on, so each run starts at label 0 with the same preferences
      // and flag.
      return new AvatarConfigRepositoryHasAvatarAwaitClosure2(this.repository, this.$avatarSharedPreferences, continuation, this.$skipCache);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((AvatarConfigRepositoryHasAvatarAwaitClosure2)CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         PreferencesStore store = this.$avatarSharedPreferences.prefs;
         Boolean cached;
         // The contains check keeps a missing key, which becomes null, apart from a stored false.
         if (!PreferenceUtils.getPreferences(store).contains("pref_has_avatar_config")) {
            cached = null;
         } else {
            cached = IteratorUtils.getBoolean(PreferenceUtils.getPreferences(store), "pref_has_avatar_config");
         }

         // Use the cached value unless the caller asks to skip it
         if (!this.$skipCache && cached != null) {
            return cached;
         }

         AvatarConfigRepository owner = this.repository;
         // The label is set before the switch to the IO context, so a resume lands in case 1.
         this.label = 1;
         result = ContextSwitcher.withContext(this, owner.ioContext, new AvatarConfigRepository$fetchAvatarAwait$2(this.repository, (Continuation)null));
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultUtils.throwOnFailure(result);
         break;
      default:
         throw CollectionUtils.newIllegalStateException();
      }

      // The result is expected to be an AvatarResult; any type other than Success or Failure
      // throws below.
      Object outcome = (AvatarResult)result;
      if (outcome instanceof Success) {
         AvatarConfig config = (AvatarConfig)((Success)outcome).value;
         boolean hasAvatarResult = false;
         // A null config yields false and writes nothing to the cache.
         if (config != null) {
            // The write goes through preferences from the provider, not through the
            // $avatarSharedPreferences instance read above.
            AvatarSharedPreferences preferences = this.repository.sharedPreferencesProvider.get();
            boolean hasAvatar = config.hasAvatar;
            // Saving the value lets later calls with $skipCache false return it without a fetch.
            PreferenceUtils.putBooleanAndApply(IteratorUtils.getEditor(preferences.prefs), "pref_has_avatar_config", hasAvatar);
            hasAvatarResult = hasAvatar;
         }

         outcome = hasAvatarResult;
      } else {
         if (!(outcome instanceof Failure)) {
            throw ArrayListUtils.newIllegalState();
         }

         // The message is tagged with the repository and method name plus the failure's stack
         // trace; the caller only sees false.
         StringBuilder builder = CollectionUtils.newStringBuilder();
         builder.append("AvatarConfigRepository/");
         builder.append("hasAvatarWithCoroutines");
         FragmentInjector.appendStackTrace(((Failure)outcome).exception, builder);
         outcome = false;
      }

      return outcome;
   }
}
