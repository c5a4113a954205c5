package com.meta.metaai.imagine.service;

import X.EditE2eeParams;
import X.GeneratedMedia;
import X.ImageRequest;
import X.ImagineSession;

import android.graphics.Bitmap;

/**
 * The Imagine service's calls, each a suspend function (the last argument before the flags is the
 * continuation): the edits return an {@link X.ApiResult} with the new {@link GeneratedMedia},
 * fetchEditSuggestions an {@link X.Result} with the suggested prompts.
 */
public interface ImagineNetworkService {
    /** Uploads the image; returns its id on the service, or null. */
    Object uploadImage(Bitmap bitmap, kotlin.coroutines.Continuation continuation);

    /** Returns the text the service suggests for the uploaded image id, or null. */
    Object fetchSuggestions(String uploadedId, kotlin.coroutines.Continuation continuation);

    /** Suggested edit prompts for the media at the url. */
    Object fetchEditSuggestions(EditE2eeParams params, String url, kotlin.coroutines.Continuation continuation);

    /** Edits the media as the prompt says. */
    Object editImage(GeneratedMedia media, String prompt, kotlin.coroutines.Continuation continuation,
            boolean startedWithMemuEdit, boolean isMemuEditEnabled);

    /** Makes an animated version of the media. */
    Object animateImage(ImagineSession session, GeneratedMedia media, kotlin.coroutines.Continuation continuation);

    /** Replaces the media's backdrop as the suggestion says. */
    Object editBackdrop(GeneratedMedia media, String prompt, kotlin.coroutines.Continuation continuation,
            boolean isUserUploadedImage);

    /** Up to count suggested backdrops. */
    Object fetchBackdropSuggestions(kotlin.coroutines.Continuation continuation, int count);

    /**
     * Makes the requested image; returns its {@link X.GenerationResponse}. The prompt submission
     * id groups the images of one submission; isSecondImage marks the request at index 1.
     */
    Object generateImage(ImageRequest request, String promptSubmissionEventId, boolean isSecondImage,
            kotlin.coroutines.Continuation continuation);

    /**
     * Makes the media again (an edited one from its parent media, a generated one from its own
     * request); returns a {@link X.Result} with the new {@link X.ImagineMedia} or an {@link X.ImagineError}.
     */
    Object regenerateImage(X.ImagineEditContext context, X.ImagineMedia media, X.ImagineMedia parentMedia,
            kotlin.coroutines.Continuation continuation);
}
