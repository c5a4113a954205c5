/*
 * Runs one image animation request as a coroutine and records the outcome in the owning
 * repository's edit history. The body passes the repository's session and the given media to the
 * network service and suspends once. When the result arrives it logs a "query_end" marker point. A
 * Success then becomes a new history entry through pushMedia, while a Failure goes to the
 * repository's error handler, which publishes the error and records it.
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
import X.ImagineSession;
import X.SharedUtils;
import X.Success;
import X.SuspendLambda;
import X.Unit;
import X.WhenUtils;

import com.meta.metaai.imagine.service.ImagineNetworkService;

public final class ImagineEditRepository$animateImage$1 extends SuspendLambda implements Function2 {
    public int label;
    public final ImagineEditRepository this$0;
    public final GeneratedMedia previousGeneratedMedia;

    public ImagineEditRepository$animateImage$1(ImagineEditRepository imagineEditRepository, GeneratedMedia generatedMedia, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imagineEditRepository;
        this.previousGeneratedMedia = generatedMedia;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImagineEditRepository$animateImage$1(this.this$0, this.previousGeneratedMedia, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // invoke gets a fresh instance bound to the given continuation and runs its body with
        // Unit, so every launch starts at label 0.
        return ((ImagineEditRepository$animateImage$1) CoroutineInvoker.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 is the first entry and 1 is the resume after animateImage suspended; any other
        // value is an illegal resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.resumeBeforeInvokeException();
            }
            // On resume obj holds the network result; throwOnFailure rethrows if it carries an
            // exception instead.
            CallResultKt.throwOnFailure(obj);
        } else {
            CallResultKt.throwOnFailure(obj);
            ImagineEditRepository imagineEditRepository = this.this$0;
            ImagineNetworkService imagineNetworkService = imagineEditRepository.networkService;
            GeneratedMedia generatedMedia = this.previousGeneratedMedia;
            ImagineSession imagineSession = imagineEditRepository.session;
            // Set before the call so a later resume takes the label 1 path and does not send the
            // request again.
            this.label = 1;
            obj = imagineNetworkService.animateImage(imagineSession, generatedMedia, this);
            // COROUTINE_SUSPENDED means the result will come through a later resume, so the body
            // returns now.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ApiResult apiResult = (ApiResult) obj;
        SharedUtils.performanceLogger(this.this$0.markerLogger.marker).markerPoint(325726718, "query_end");
        if (apiResult instanceof Success) {
            GeneratedMedia media = (GeneratedMedia) ((Success) apiResult).value;
            // The entry keeps only the animated media: no error, no previous media, no prompt, and
            // both flags false.
            EditHistoryEntry editHistoryEntry = new EditHistoryEntry((EditError) null, media, (GeneratedMedia) null, (String) null, false, false);
            this.this$0.pushMedia(editHistoryEntry, null);
        } else {
            if (!(apiResult instanceof Failure)) {
                throw WhenUtils.noWhenBranchMatched();
            }
            ImagineEditRepository.access$handleError(this.this$0, (EditError) ((Failure) apiResult).error);
        }
        return Unit.INSTANCE;
    }
}
