/*
 * Runs one prompt-driven image edit as a coroutine and records the result in the repository's edit
 * history. It sends the previous media, the edit prompt and both Memu flags to the network service
 * and suspends once. On the result it logs a "query_end" point through the repository's marker
 * logger. A Success is pushed as a new history entry that links the edited media to the media and
 * prompt it came from; a Failure is passed to the repository's error handler.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.ApiResult;
import X.CallResultKt;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EditError;
import X.EditHistoryEntry;
import X.Failure;
import X.Function2;
import X.GeneratedMedia;
import X.Success;
import X.SuspendLambda;
import X.Unit;
import X.WhenUtils;

import com.meta.metaai.imagine.service.ImagineNetworkService;

public final class ImagineEditRepository$editImage$1 extends SuspendLambda implements Function2 {
    public final GeneratedMedia previousGeneratedMedia;
    public final String editPrompt;
    public final ImagineEditRepository repository;
    public final boolean startedWithMemuEdit;
    public final boolean isMemuEditEnabled;
    public int label;

    /**
     * The continuation comes between the prompt and the two flags, and create passes the values
     * back in the same order.
     */
    public ImagineEditRepository$editImage$1(ImagineEditRepository repository, GeneratedMedia previousGeneratedMedia, String editPrompt, Continuation continuation, boolean startedWithMemuEdit, boolean isMemuEditEnabled) {
        super(2, continuation);
        this.repository = repository;
        this.previousGeneratedMedia = previousGeneratedMedia;
        this.editPrompt = editPrompt;
        this.startedWithMemuEdit = startedWithMemuEdit;
        this.isMemuEditEnabled = isMemuEditEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditRepository$editImage$1(this.repository, this.previousGeneratedMedia, this.editPrompt, continuation, this.startedWithMemuEdit, this.isMemuEditEnabled);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ImagineEditRepository$editImage$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means resumed after editImage; the result arrives as obj and falls through to
        // the shared handling below.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.resumeBeforeInvokeException();
            }
            CallResultKt.throwOnFailure(obj);
        } else {
            CallResultKt.throwOnFailure(obj);
            ImagineNetworkService imagineNetworkService = this.repository.networkService;
            GeneratedMedia generatedMedia = this.previousGeneratedMedia;
            String str = this.editPrompt;
            boolean z = this.startedWithMemuEdit;
            boolean z2 = this.isMemuEditEnabled;
            // Set before the call so a resume lands in the label 1 branch instead of sending the
            // request again.
            this.label = 1;
            obj = imagineNetworkService.editImage(generatedMedia, str, this, z, z2);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApiResult apiResult = (ApiResult) obj;
        this.repository.markerLogger.logPoint("query_end");
        if (apiResult instanceof Success) {
            GeneratedMedia media = (GeneratedMedia) ((Success) apiResult).value;
            // Unlike an animation, the entry records previousGeneratedMedia and editPrompt as its
            // third and fourth arguments and sets the first flag true.
            EditHistoryEntry editHistoryEntry = new EditHistoryEntry((EditError) null, media, this.previousGeneratedMedia, this.editPrompt, true, false);
            this.repository.pushMedia(editHistoryEntry, null);
        } else {
            if (!(apiResult instanceof Failure)) {
                // An ApiResult that is neither Success nor Failure throws rather than being
                // dropped silently.
                throw WhenUtils.noWhenBranchMatched();
            }
            ImagineEditRepository.access$handleError(this.repository, (EditError) ((Failure) apiResult).error);
        }
        return Unit.INSTANCE;
    }
}
