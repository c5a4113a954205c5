/*
 * Adds a status sticker built from an image URI to the composer's doodle canvas in two coroutine
 * hops. The outer lambda first runs ShapeLoader on the fragment's ioScope. ShapeLoader resolves
 * the URI to a local file, reads the caption from the status provider's metadata and builds a
 * StatusApiShape, returning null if anything fails. When a shape comes back, the outer lambda
 * switches to mainScope and runs ShapeAdder, which hands the shape to the doodle controller either
 * at once or after the root view's next layout. The label field records which hop a resumed call
 * is returning from.
 */
package com.lanvedor.mediacomposer;

import X.AbConfig;
import X.AnalyticsLogger;
import X.CommonErrors;
import X.ContextSwitcher;
import X.Continuation;
import X.CoroutineInvoker;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DoodleController;
import X.Function2;
import X.LateinitErrors;
import X.MediaFileUtils;
import X.NullChecks;
import X.ResultUtils;
import X.ShapeLayoutListener;
import X.StatusApiMetadata;
import X.StatusApiProvider;
import X.StatusApiShape;
import X.StickerParams;
import X.SuspendLambda;
import X.ThumbnailProvider;
import X.Unit;
import X.ValueChecks;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Two-argument suspend lambda that holds the fragment and image URI it was built with. Its label
 * is 0 before the first run, 1 while it waits on the load and 2 while it waits on the add.
 */
public final class MediaComposerFragmentMaybeAddStatusApiStickerClosure1x1 extends SuspendLambda implements Function2 {
   public int label;
   public final MediaComposerFragment fragment;
   public final Uri imageUri;

   public MediaComposerFragmentMaybeAddStatusApiStickerClosure1x1(Uri imageUri, MediaComposerFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.imageUri = imageUri;
   }

   @Override
   public final Continuation create(Object input, Continuation continuation) {
      // Each start gets a fresh instance whose label is 0, so resume state from an earlier run is
      // never reused; the input argument is not kept.
      return new MediaComposerFragmentMaybeAddStatusApiStickerClosure1x1(this.imageUri, this.fragment, continuation);
   }

   @Override
   public Object invoke(Object input, Object continuation) {
      // Binds a new instance to the completion continuation and starts it with Unit as the initial
      // result.
      return ((MediaComposerFragmentMaybeAddStatusApiStickerClosure1x1) CoroutineInvoker.create(continuation, input, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            // Rethrows if the coroutine is being started with a failed result.
            ResultUtils.throwOnFailure(result);
            CoroutineScopeHolder ioScope = this.fragment.ioScope;
            if (ioScope == null) {
               LateinitErrors.throwIoScopeMissing();
               // Throwing null stops the method here even if the helper returns normally.
               throw null;
            }

            ShapeLoader loader = new ShapeLoader(this.imageUri, this.fragment, null);
            // The label is set before the switch so that, if withContext suspends, the resumed
            // call enters case 1 with the shape as its result.
            this.label = 1;
            result = ContextSwitcher.withContext(this, ioScope, loader);
            // withContext returns either the loader's value directly or the suspension marker, and
            // the marker is passed up unchanged.
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            // Resumed after the IO hop: result now holds the StatusApiShape or null, and the break
            // falls through to the shape check below.
            ResultUtils.throwOnFailure(result);
            break;
         case 2:
            ResultUtils.throwOnFailure(result);
            // Resumed after the main-scope hop, so the sticker has already been handled and the
            // coroutine completes.
            return Unit.INSTANCE;
         default:
            // Any other label means resume was called on an instance that has no such state.
            throw CommonErrors.resumeBeforeInvoke();
      }

      StatusApiShape shape = (StatusApiShape) result;
      // A null shape means loading failed and was already logged, so nothing is added.
      if (shape != null) {
         CoroutineScopeHolder mainScope = this.fragment.mainScope;
         if (mainScope == null) {
            LateinitErrors.throwMainScopeMissing();
            throw null;
         }

         ShapeAdder adder = new ShapeAdder(this.fragment, shape, null);
         // Setting label 2 first makes a later resume return at case 2 instead of running the load
         // again.
         this.label = 2;
         // The adder's own return value is discarded; only whether it suspended matters here.
         if (ContextSwitcher.withContext(this, mainScope, adder) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Runs on the IO scope and builds the shape from the file behind the URI, returning null
    * instead of throwing when a step fails.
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
            StatusApiProvider provider = this.fragment.getStatusApiProvider();
            StatusApiMetadata metadata;
            String caption;
            StatusApiProvider currentProvider;
            StatusApiMetadata currentMetadata;
            // the caption is only taken over when the metadata is not locked
            if ((provider == null || (metadata = provider.getMetadata()) == null || !metadata.isLocked)
                  && (currentProvider = this.fragment.getStatusApiProvider()) != null
                  && (currentMetadata = currentProvider.getMetadata()) != null) {
               // Example: if the metadata is not locked and has a caption, that caption is copied.
               // If the metadata is locked, or there is no provider or metadata, the caption is
               // null.
               caption = currentMetadata.caption;
            } else {
               caption = null;
            }

            MediaFileUtils mediaFileUtils = this.fragment.mediaFileUtils;
            if (mediaFileUtils == null) {
               NullChecks.throwUninitialized("mediaFileUtils");
               throw null;
            }

            // The false flag is passed through to getFileForUri unchanged; a null file fails
            // checkNotNull and is caught below.
            File file = mediaFileUtils.getFileForUri(this.imageUri, false);
            NullChecks.checkNotNull(file);
            Context context = this.fragment.A12();
            AbConfig abConfig = this.fragment.abConfig;
            // The shape gets a file URI for the resolved local file rather than the original URI.
            Uri fileUri = Uri.fromFile(file);
            NullChecks.checkNotNull(fileUri);
            ThumbnailProvider thumbnailProvider = NullChecks.requireNonNull(this.fragment.getThumbnailSource());
            return new StatusApiShape(context, fileUri, abConfig, thumbnailProvider, caption);
         } catch (Throwable e) {
            AnalyticsLogger crashLogs = this.fragment.crashLogs;
            if (crashLogs == null) {
               NullChecks.throwUninitialized("crashLogs");
               throw null;
            }

            crashLogs.logError("MediaComposerFragment/Failed to create image shape", null, e);
            return null;
         }
      }
   }

   /**
    * Runs on the main scope. It returns Unit when a root view exists and null when the controller
    * or its root view is missing, a value the outer lambda ignores.
    */
   public static final class ShapeAdder extends SuspendLambda implements Function2 {
      public int label;
      public final MediaComposerFragment fragment;
      public final StatusApiShape shape;

      public ShapeAdder(MediaComposerFragment fragment, StatusApiShape shape, Continuation continuation) {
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
         MediaComposerFragment fragment = this.fragment;
         DoodleController doodleController = fragment.doodleController;
         if (doodleController != null) {
            View rootView = doodleController.rootView;
            if (rootView != null) {
               StatusApiShape shape = this.shape;
               if (rootView.isLaidOut() && !rootView.isLayoutRequested()) {
                  // The controller is read again from the fragment here rather than reusing the
                  // one checked above.
                  DoodleController currentController = fragment.doodleController;
                  if (currentController != null) {
                     StatusApiProvider provider = fragment.getStatusApiProvider();
                     StatusApiMetadata metadata;
                     boolean supported;
                     if (provider != null && (metadata = provider.getMetadata()) != null) {
                        // supported is true only when a provider with metadata exists and its url
                        // passes ValueChecks.isSupported; it becomes the fourth StickerParams
                        // argument.
                        supported = ValueChecks.isSupported(metadata.url);
                     } else {
                        supported = false;
                     }

                     currentController.addShapeWithParams(new StickerParams(null, null, 0, supported, true), shape);
                  }
               } else {
                  // the shape is added once the root view has been laid out
                  rootView.addOnLayoutChangeListener(new ShapeLayoutListener(shape, this.fragment, 1));
               }

               return Unit.INSTANCE;
            }
         }

         return null;
      }
   }
}
