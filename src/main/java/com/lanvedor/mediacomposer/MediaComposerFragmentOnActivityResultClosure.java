/*
 * Adds a photo sticker made from an image URI to the doodle canvas in two coroutine hops. The
 * outer lambda runs ShapeLoader on the fragment's ioScope to build a PhotoStickerShape; on any
 * failure the loader logs a warning and yields null. A non-null shape is then passed to ShapeAdder
 * on mainScope, which adds it to the doodle controller straight away without waiting for layout.
 * The label field tracks whether the outer lambda is starting, resuming after the load or resuming
 * after the add.
 */
package com.lanvedor.mediacomposer;

import X.AbConfig;
import X.AppConfig;
import X.CommonErrors;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DoodleController;
import X.Function2;
import X.LateinitErrors;
import X.NullChecks;
import X.PhotoStickerShape;
import X.ResultUtils;
import X.SuspendLambda;
import X.ThumbnailProvider;
import X.Unit;

import android.content.Context;
import android.net.Uri;

import com.lanvedor.util.Log;

/**
 * Holds the URI and fragment for one run. Its label is 0 on start, 1 while it waits on the IO load
 * and 2 while it waits on the main-scope add.
 */
public final class MediaComposerFragmentOnActivityResultClosure extends SuspendLambda implements Function2 {
   public int label;
   public final MediaComposerFragment fragment;
   public final Uri imageUri;

   public MediaComposerFragmentOnActivityResultClosure(Uri imageUri, MediaComposerFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.imageUri = imageUri;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      // A fresh instance starts at label 0; the input argument is not kept.
      return new MediaComposerFragmentOnActivityResultClosure(this.imageUri, this.fragment, continuation);
   }

   @Override
   public Object invoke(Object input, Object continuation) {
      return ((MediaComposerFragmentOnActivityResultClosure) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            CoroutineScopeHolder ioScope = this.fragment.ioScope;
            if (ioScope == null) {
               LateinitErrors.throwIoScopeMissing();
               throw null;
            }

            ShapeLoader loader = new ShapeLoader(this.imageUri, this.fragment, null);
            // The label is set before the switch so that a suspended call resumes in case 1 with
            // the loaded shape as its result.
            this.label = 1;
            result = ContextSwitcher.withContext(this, ioScope, loader);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Resumed after the load: result holds the PhotoStickerShape or null and falls through
            // to the check below.
            ResultUtils.throwOnFailure(result);
            break;
         case 2:
            ResultUtils.throwOnFailure(result);
            // Resumed after the add, so there is nothing left to do.
            return Unit.INSTANCE;
         default:
            throw CommonErrors.resumeBeforeInvoke();
      }

      PhotoStickerShape shape = (PhotoStickerShape) result;
      // A null shape means creation failed and was logged, so no main-scope hop takes place.
      if (shape != null) {
         CoroutineScopeHolder mainScope = this.fragment.mainScope;
         if (mainScope == null) {
            LateinitErrors.throwMainScopeMissing();
            throw null;
         }

         ShapeAdder adder = new ShapeAdder(this.fragment, shape, null);
         this.label = 2;
         // The adder's return value is ignored; only suspension is checked.
         if (ContextSwitcher.withContext(this, mainScope, adder) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Passes the URI to the shape as it is, with no file lookup and no caption, and requires
    * appConfig to be set.
    */
   public static final class ShapeLoader extends SuspendLambda implements Function2 {
      public int label;
      public final MediaComposerFragment fragment;
      public final Uri imageUri;

      public ShapeLoader(Uri imageUri, MediaComposerFragment fragment, Continuation continuation) {
         super(2, continuation);
         this.fragment = fragment;
         this.imageUri = imageUri;
      }

      @Override
      public final Continuation create(Object input, Continuation continuation) {
         return new ShapeLoader(this.imageUri, this.fragment, continuation);
      }

      @Override
      public Object invoke(Object input, Object continuation) {
         return ((ShapeLoader) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         if (this.label != 0) {
            throw CommonErrors.resumeBeforeInvoke();
         }

         ResultUtils.throwOnFailure(result);

         try {
            Context context = this.fragment.A12();
            // A null thumbnail source fails here and is caught below like any other error.
            ThumbnailProvider thumbnailProvider = NullChecks.requireNonNull(this.fragment.getThumbnailSource());
            Uri imageUri = this.imageUri;
            MediaComposerFragment fragment = this.fragment;
            AppConfig appConfig = fragment.appConfig;
            if (appConfig == null) {
               // Because this check sits inside the try, a missing appConfig is logged and turned
               // into a null result instead of reaching the caller.
               LateinitErrors.throwAppConfigMissing();
               throw null;
            }

            AbConfig abConfig = fragment.abConfig;
            // The last three constructor arguments are fixed as null, null and false.
            return new PhotoStickerShape(context, imageUri, appConfig, abConfig, thumbnailProvider, null, null, false);
         } catch (Throwable e) {
            Log.w("Failed to create photo sticker", e);
            return null;
         }
      }
   }

   /**
    * Runs on the main scope and adds the shape without checking whether the canvas has been laid
    * out.
    */
   public static final class ShapeAdder extends SuspendLambda implements Function2 {
      public int label;
      public final MediaComposerFragment fragment;
      public final PhotoStickerShape shape;

      public ShapeAdder(MediaComposerFragment fragment, PhotoStickerShape shape, Continuation continuation) {
         super(2, continuation);
         this.fragment = fragment;
         this.shape = shape;
      }

      @Override
      public final Continuation create(Object input, Continuation continuation) {
         return new ShapeAdder(this.fragment, this.shape, continuation);
      }

      @Override
      public Object invoke(Object input, Object continuation) {
         return ((ShapeAdder) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object result) {
         if (this.label != 0) {
            throw CommonErrors.resumeBeforeInvoke();
         }

         ResultUtils.throwOnFailure(result);
         DoodleController doodleController = this.fragment.doodleController;
         Unit added = null;
         if (doodleController != null) {
            DoodleController.addShape(doodleController, this.shape);
            added = Unit.INSTANCE;
         }

         // Returns null when the fragment has no doodle controller, a value the outer lambda does
         // not inspect.
         return added;
      }
   }
}
