/*
 * Runs once when a generated image is picked. It tries to save the image's cached bitmap as a JPEG
 * in an app storage directory, then builds a one-item selection payload from the image's fields
 * and the view model's current request and session. It then stores flow-specific tracking data on
 * the repository and dispatches an ImagesSelectedAction. The body never suspends, so it runs start
 * to finish in a single invokeSuspend call with label 0. A local file URI is preferred; if the
 * bitmap is missing or recycled, the remote imageUri takes its place.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import X.CollectionUtils;
import X.CursorUtils;
import X.ImagineCreationViewModel;
import X.ImagineEditMode;
import X.ImagesSelectedAction;
import X.ImagineImageType;
import X.ImagineImageOrigin;
import X.FragmentResourceHelper;
import X.SelectedImagesPayload;
import X.EditFlowLoggingData;
import X.CreateFlowLoggingData;
import X.SelectedImageMetadata;
import X.SelectedImage;
import X.ImagineImageExtras;
import X.ImagineRequest;
import X.ImagineImageMetadata;
import X.ImagineGeneratedImage;
import X.ListUtils;
import X.JsonHelper;
import X.NameValuePair;
import X.Unit;
import X.Function2;
import X.Continuation;
import X.CoroutineInvoker;
import X.SuspendLambda;
import X.ResultUtils;
import X.ViewStubUtils;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import com.facebook.storage.cask.core.ContextCask;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;

import java.io.File;
import java.io.OutputStream;
import java.util.List;

/**
 * Captures the view model, the picked image and the two flags so that every copy made by create
 * carries the same inputs.
 */
public final class ImagineCreationViewModelOnCreatedImageSelectedClosure extends SuspendLambda implements Function2 {
    /**
     * Coroutine state; only 0 is valid because the body has no suspension point.
     */
    public int label;
    public final /* synthetic */ ImagineCreationViewModel viewModel;
    public final /* synthetic */ ImagineGeneratedImage selectedImage;
    public final /* synthetic */ boolean isEdited;
    public final /* synthetic */ boolean isRegenerated;

    public ImagineCreationViewModelOnCreatedImageSelectedClosure(ImagineCreationViewModel viewModel, ImagineGeneratedImage selectedImage, Continuation continuation, boolean isEdited, boolean isRegenerated) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selectedImage = selectedImage;
        this.isEdited = isEdited;
        this.isRegenerated = isRegenerated;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with label 0 and the given continuation, so one
        // closure can be started more than once.
        return new ImagineCreationViewModelOnCreatedImageSelectedClosure(this.viewModel, this.selectedImage, continuation, this.isEdited, this.isRegenerated);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineCreationViewModelOnCreatedImageSelectedClosure) CoroutineInvoker.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A nonzero label would mean this instance was resumed after it had already completed,
            // which this body never allows.
            if (this.label != 0) {
                throw CollectionUtils.newUnexpectedStateException();
            }
            // If the coroutine was started with a failed result, the failure is rethrown here
            // before any work is done.
            ResultUtils.throwOnFailure(obj);
            ImagineCreationViewModel imagineCreationViewModel = this.viewModel;
            ImagineGeneratedImage generatedImage = this.selectedImage;
            ImagineGenerationImageRepository imagineGenerationImageRepository = imagineCreationViewModel.imageRepository;
            String cacheKey = generatedImage.imageId;
            LruCache lruCache = imagineGenerationImageRepository.bitmapCache.cache;
            String localImageUri;
            // The bitmap cache is keyed by imageId, so a miss yields a null URI and leads to the
            // remote-URI fallback.
            Bitmap bitmap = (Bitmap) lruCache.get(cacheKey);
            if (bitmap != null) {
                // A recycled bitmap cannot be compressed, so it is evicted to keep later lookups
                // from getting it back.
                if (bitmap.isRecycled()) {
                    lruCache.remove(cacheKey);
                    localImageUri = null;
                } else {
                    Application application = imagineGenerationImageRepository.application;
                    // The target directory comes from ContextCask under a fixed numeric key and is
                    // created if it does not exist yet.
                    File file = ContextCask.Companion.getInstance(application).get(1990889414);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    StringBuilder fileName = CollectionUtils.newStringBuilder();
                    fileName.append("meta_ai_imagine_");
                    fileName.append(cacheKey);
                    // The file name is built from the prefix, the imageId and a .jpg extension, so
                    // picking the same image again writes to the same file.
                    File imageFile = ViewStubUtils.newChildFile(file, ".jpg", fileName);
                    // The bitmap is checked again right before writing; if it is recycled, no file
                    // is written and the URI stays null.
                    if (!bitmap.isRecycled()) {
                        OutputStream outputStream = JsonHelper.newFileOutputStream(imageFile);
                        // Quality 100 is the highest JPEG setting, so the local copy keeps the
                        // most detail at the cost of file size.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        Uri fromFile = Uri.fromFile(imageFile);
                        localImageUri = fromFile.toString();
                    } else {
                        localImageUri = null;
                    }
                }
            } else {
                localImageUri = null;
            }
            String str = this.selectedImage.mediaId;
            boolean z = this.isEdited;
            boolean z2 = this.isRegenerated;
            ImagineRequest request = this.viewModel.uiState.request;
            // With no active request in the UI state, the request id passed into SelectedImage is
            // null.
            String str2 = request != null ? request.id : null;
            String str3 = generatedImage.imageId;
            // Fall back to the remote image when no local copy could be written
            if (localImageUri == null) {
                localImageUri = generatedImage.imageUri;
            }
            String str4 = generatedImage.imageUri;
            String str5 = generatedImage.prompt;
            String str6 = generatedImage.requestId;
            String str7 = generatedImage.responseId;
            ImagineImageType imageType = generatedImage.imageType;
            NameValuePair nameValuePair = generatedImage.dimensions;
            int width = FragmentResourceHelper.getWidth(nameValuePair);
            int height = FragmentResourceHelper.getHeight(nameValuePair);
            ImagineImageOrigin origin = generatedImage.origin;
            String str8 = imagineCreationViewModel.uiState.sessionId;
            String str9 = generatedImage.caption;
            String str10 = generatedImage.thumbnailUri;
            ImagineImageExtras extras = generatedImage.extras;
            ImagineImageMetadata metadata = generatedImage.metadata;
            SelectedImageMetadata metadataInfo = null;
            // SelectedImageMetadata is built only when both sourceId and sourceType are non-null;
            // otherwise it stays null even if other metadata fields are set.
            if (metadata != null) {
                String str11 = metadata.sourceId;
                if (str11 != null) {
                    String sourceType = metadata.sourceType;
                    if (sourceType != null) {
                        String str12 = metadata.sourceUri;
                        long timestamp = CursorUtils.toLong(metadata.timestamp);
                        boolean z3 = metadata.isVerified;
                        String sourceTitle = metadata.sourceTitle;
                        metadataInfo = new SelectedImageMetadata(str11, sourceType, str12, sourceTitle, timestamp, z3);
                    }
                }
            }
            // SelectedImage takes these values by position, so reordering arguments would silently
            // swap same-typed fields such as the URIs or ids.
            List<SelectedImage> selectedImages = ListUtils.listOf(new SelectedImage(imageType, origin, extras, metadataInfo, str3, localImageUri, str4, str5, str6, str7, str8, str9, str10, str2, str, width, height, z, z2));
            SelectedImagesPayload payload = new SelectedImagesPayload(selectedImages);
            ImagineCreationViewModel imagineCreationViewModel2 = this.viewModel;
            // Edit mode records edit-flow tracking data; any other creation mode records
            // create-flow data.
            boolean z4 = imagineCreationViewModel2.creationMode instanceof ImagineEditMode;
            ImagineGenerationImageRepository imagineGenerationImageRepository2 = imagineCreationViewModel2.imageRepository;
            boolean z5 = imagineGenerationImageRepository2.trackingEnabled;
            if (z4) {
                if (z5) {
                    // The lazy value is computed on its first getValue call and is stored only
                    // while tracking is enabled.
                    imagineGenerationImageRepository2.trackingData.editFlowData = (EditFlowLoggingData) imagineGenerationImageRepository2.editFlowDataLazy.getValue();
                }
            } else if (z5) {
                imagineGenerationImageRepository2.trackingData.createFlowData = (CreateFlowLoggingData) imagineGenerationImageRepository2.createFlowDataLazy.getValue();
            }
            // The raw image metadata is stored for tracking even when the SelectedImageMetadata
            // above came out null.
            ImagineImageMetadata metadata2 = this.selectedImage.metadata;
            if (metadata2 != null) {
                ImagineGenerationImageRepository imagineGenerationImageRepository3 = this.viewModel.imageRepository;
                if (imagineGenerationImageRepository3.trackingEnabled) {
                    imagineGenerationImageRepository3.trackingData.imageMetadata = metadata2;
                }
            }
            // Dispatching comes last, so the tracking data is already in place when the action is
            // handled.
            ImagineCreationViewModel.dispatchAction(this.viewModel, new ImagesSelectedAction(payload));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including an IOException from the file write, propagates unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from file I/O) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
