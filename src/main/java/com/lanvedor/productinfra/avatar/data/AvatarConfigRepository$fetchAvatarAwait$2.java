/*
 * Runs one step of a coroutine that fetches the avatar configuration and reports the outcome as a
 * value rather than throwing. On the first pass it gets an AvatarApi from the repository's
 * provider, submits an AvatarFetchTask to the api's request executor and awaits the Deferred. If
 * the await suspends, a later resume re-enters at label 1 with the awaited value. Either way the
 * response is mapped with AvatarConfigMapper, and any throwable along the path becomes a Failure
 * holding a NetworkError or an UnknownError.
 */
package com.lanvedor.productinfra.avatar.data;

import X.ArrayListUtils;
import X.AvatarApi;
import X.AvatarConfigMapper;
import X.AvatarConfigRepository;
import X.AvatarError;
import X.AvatarFetchTask;
import X.AvatarResponse;
import X.CollectionUtils;
import X.Continuation;
import X.ContextHolder;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Deferred;
import X.Failure;
import X.Function2;
import X.NetworkError;
import X.ResultExceptions;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.UnknownError;

import java.io.IOException;

public final class AvatarConfigRepository$fetchAvatarAwait$2 extends SuspendLambda implements Function2 {
   public Object receiver;
   /**
    * The label is 0 on the first run and 1 after suspending on the await; any other value throws.
    */
   public int label;
   public final AvatarConfigRepository repository;

   public AvatarConfigRepository$fetchAvatarAwait$2(AvatarConfigRepository repository, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets a fresh instance, so its label begins at 0.
      AvatarConfigRepository$fetchAvatarAwait$2 lambda = new AvatarConfigRepository$fetchAvatarAwait$2(this.repository, continuation);
      lambda.receiver = value;
      return lambda;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return ((AvatarConfigRepository$fetchAvatarAwait$2)CoroutineInvoker.createLambda(continuation, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome;
      switch(this.label) {
      case 0:
         ResultUtils.throwOnFailure(result);
         AvatarConfigRepository owner = this.repository;

         try {
            AvatarApi api = owner.apiProvider.get();
            Deferred request = api.requestExecutor.submit(new AvatarFetchTask(api, 0));
            // The label is set before awaiting, so that a later resume goes to case 1.
            this.label = 1;
            result = request.awaitResult(this, ContextHolder.DEFAULT);
            // The suspension marker is returned to the caller; the awaited value arrives later
            // through invokeSuspend.
            if (result == suspended) {
               return suspended;
            }
         } catch (Throwable e) {
            // Errors from the provider, the submit or the await become failure values instead of
            // escaping the coroutine.
            outcome = ArrayListUtils.toFailure(e);
            break;
         }

         try {
            // Mapping has its own try block, so a malformed response is also captured as a
            // failure.
            Object mapped = AvatarConfigMapper.map((AvatarResponse)result);
            outcome = mapped;
         } catch (Throwable e) {
            outcome = ArrayListUtils.toFailure(e);
         }
         break;
      case 1:
         try {
            // A resumed value may carry the await's failure; it is rethrown here so the catch
            // below can turn it into a failure value.
            ResultUtils.throwOnFailure(result);
         } catch (Throwable e) {
            outcome = ArrayListUtils.toFailure(e);
            break;
         }

         try {
            Object mapped = AvatarConfigMapper.map((AvatarResponse)result);
            outcome = mapped;
         } catch (Throwable e) {
            outcome = ArrayListUtils.toFailure(e);
         }
         break;
      default:
         throw CollectionUtils.newIllegalStateException();
      }

      // Wrap any failure into an avatar error: I/O problems count as network errors
      Throwable error = ResultExceptions.getException(outcome);
      // A successful mapped value is returned unchanged.
      Object finalResult = outcome;
      if (error != null) {
         Object avatarError;
         // For example, an IOException from the request becomes a NetworkError, while an
         // IllegalStateException from the mapper becomes an UnknownError.
         if (error instanceof IOException) {
            avatarError = new NetworkError(error);
         } else {
            avatarError = new UnknownError(error);
         }

         finalResult = new Failure((AvatarError)avatarError);
      }

      return finalResult;
   }
}
