/*
 * Runs a backdrop edit on the newest history media as a coroutine, first waiting for an upload job
 * when one is still running. The step is kept in label. At 0 the body starts and, if the upload
 * job is active, suspends in join. At 1 it resumes from that wait. At 2 it resumes from the
 * editBackdrop request. The media to edit comes from the last entry of the history list, not from
 * the entry at the current index. Success pushes a new entry; a missing media or a Failure goes to
 * the repository's error handler.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.ApiResult;
import X.CallResultKt;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EditError;
import X.EditFailure;
import X.EditHistoryEntry;
import X.EditHistoryHelpers;
import X.Failure;
import X.Function2;
import X.GeneratedMedia;
import X.ListUtils;
import X.MutableStateFlow;
import X.Success;
import X.SuspendLambda;
import X.Unit;
import X.UploadJob;
import X.WhenUtils;

import com.meta.metaai.imagine.service.ImagineNetworkService;

public final class ImagineEditRepository$editImageBackdrop$1 extends SuspendLambda implements Function2 {
    public final String suggestionPrompt;
    public final ImagineEditRepository repository;
    public final UploadJob uploadJob;
    public final boolean isUserUploadedImage;
    /**
     * Holds the base media across the editBackdrop suspension, because locals do not survive it;
     * it is read back when label is 2.
     */
    public Object media;
    public int label;

    public ImagineEditRepository$editImageBackdrop$1(ImagineEditRepository repository, String suggestionPrompt, Continuation continuation, UploadJob uploadJob, boolean z) {
        super(2, continuation);
        this.uploadJob = uploadJob;
        this.repository = repository;
        this.suggestionPrompt = suggestionPrompt;
        this.isUserUploadedImage = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditRepository$editImageBackdrop$1(this.repository, this.suggestionPrompt, continuation, this.uploadJob, this.isUserUploadedImage);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditRepository$editImageBackdrop$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        GeneratedMedia generatedMedia;
        // The labelled block lets a label 2 resume jump straight to result handling, while labels
        // 0 and 1 go through the history lookup.
        resumed: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw CollectionUtils.resumeBeforeInvokeException();
                    }
                    generatedMedia = (GeneratedMedia) this.media;
                    CallResultKt.throwOnFailure(obj);
                    break resumed;
                }
                CallResultKt.throwOnFailure(obj);
            } else {
                CallResultKt.throwOnFailure(obj);
                UploadJob uploadJob = this.uploadJob;
                // A null or finished upload job skips the wait, and the body reaches the lookup
                // without suspending.
                if (uploadJob != null && uploadJob.isActive()) {
                    UploadJob uploadJob2 = this.uploadJob;
                    this.label = 1;
                    if (uploadJob2.join(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            MutableStateFlow mutableStateFlow = this.repository.mutableHistory;
            // Fails with a "Media not found" EditFailure when the history is empty or its last
            // entry has no media, for example a history whose only entry has null media.
            if (EditHistoryHelpers.getHistory(mutableStateFlow).entries.isEmpty() || (generatedMedia = ((EditHistoryEntry) ListUtils.last(EditHistoryHelpers.getHistory(mutableStateFlow).entries)).media) == null) {
                ImagineEditRepository.access$handleError(this.repository, new EditFailure("Media not found", true));
                return Unit.INSTANCE;
            }
            ImagineNetworkService imagineNetworkService = this.repository.networkService;
            String str = this.suggestionPrompt;
            boolean z = this.isUserUploadedImage;
            // Saved before suspending so the label 2 path can restore it as the new entry's
            // previous media.
            this.media = generatedMedia;
            this.label = 2;
            obj = imagineNetworkService.editBackdrop(generatedMedia, str, this, z);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof Success) {
            GeneratedMedia editedMedia = (GeneratedMedia) ((Success) apiResult).value;
            // The entry links the edited media to its base media and the suggestion prompt, with
            // the first flag true.
            EditHistoryEntry editHistoryEntry = new EditHistoryEntry((EditError) null, editedMedia, generatedMedia, this.suggestionPrompt, true, false);
            this.repository.pushMedia(editHistoryEntry, null);
        } else {
            if (!(apiResult instanceof Failure)) {
                throw WhenUtils.noWhenBranchMatched();
            }
            ImagineEditRepository.access$handleError(this.repository, (EditError) ((Failure) apiResult).error);
        }
        return Unit.INSTANCE;
    }
}
