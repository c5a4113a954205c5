/*
 * Holds image-generation state in three flows (prompt state, page snapshot and landing units),
 * each also wrapped in a _1cA, and drives generation into them. The constructor registers
 * memoryCallbacks with the Application. When caching is on, it also restores the prompt or page
 * state saved in the CreationSessionState from CreationStateStore and starts generation again for
 * images that were not finished. startImageGeneration puts INITIAL placeholders into the prompt
 * state, builds one ImageRequest per new image and hands the resulting flow to _2yv.A03 on scope.
 * buildImageState and updateImageState turn a GenerationResponse into an ImageState in a
 * snapshot's first INITIAL slot, and refreshCreationStatus and submitFeedback are suspending calls
 * for creation status and user feedback.
 */
package com.meta.metaai.imagine.creation.impl.data;

import X.B2h;
import X.BooleanHelpers;
import X.CallResult;
import X.CollectFlowBlock;
import X.CommonHelpers;
import X.CreationSessionState;
import X.CreationStateStore;
import X.CreationStatus;
import X.CreationStatusService;
import X.EmptyResponse;
import X.EnumOrdinals;
import X.FailedResponse;
import X.FailureResult;
import X.FeedbackOption;
import X.FeedbackResponse;
import X.FeedbackResult;
import X.FlowHelpers;
import X.GeneratedImage;
import X.GenerationError;
import X.GenerationResponse;
import X.GenerationSource;
import X.ImageRequest;
import X.ImageState;
import X.ImageStateSnapshot;
import X.ImagineConfig;
import X.ImagineFlowBlock;
import X.ImagineRequestFactory;
import X.InitialLandingState;
import X.IntEnums;
import X.KotlinHelpers;
import X.MemoryCallbacks;
import X.PageContent;
import X.PageItem;
import X.PendingError;
import X.PromptState;
import X.ReadyImageFilter;
import X.RefreshStatusContinuation;
import X.RequestConfig;
import X.RequestContext;
import X.ResponseCache;
import X.ServiceLocator;
import X.SubmitFeedbackContinuation;
import X.SuccessResponse;
import X.SuccessResult;
import X.SurfaceType;
import X._0mn;
import X._0na;
import X._0o1;
import X._0ux;
import X._16B;
import X._16E;
import X._16A;
import X._16G;
import X._1BF;
import X._1IL;
import X._1IP;
import X._1bp;
import X._1cA;
import X._1cW;
import X._1cf;
import X._1cu;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._1jT;
import X._2yv;
import X._2z5;
import X._8AS;

import android.app.Application;

import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.shared.feedback.data.MetaAIFeedbackNetworkService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImagineGenerationImageRepository {
    public final _1IP scope;
    public final ImagineConfig config;
    public final Application application;
    public final ImagineNetworkService networkService;
    public final ImagineRequestFactory requestFactory;
    public final RequestConfig requestConfig;
    public final MetaAIFeedbackNetworkService feedbackNetworkService;
    public final boolean isRetryEnabled;
    public final boolean isCacheEnabled;
    public final String inFeedPrompt;
    public final boolean isLandingPage;
    public final boolean isMemuFlow;
    public final boolean isStickersFlow;
    public final boolean isPersonalized;
    public final Integer imageCount;
    public final CreationSessionState sessionState;
    public final MemoryCallbacks memoryCallbacks;
    /**
     * Shared with the per-request generation step, which reads and writes its entries keyed by
     * ImageRequest.
     */
    public final ResponseCache responseCache;
    public final _16E promptStateFlow;
    public final _16B promptState;
    public final _16E pageStateFlow;
    public final _16B pageState;
    public final _16E landingUnitsFlow;
    public final _16B landingUnits;
    /**
     * Starts as UNKNOWN and is overwritten each time refreshCreationStatus runs.
     */
    public CreationStatus creationStatus;

    public ImagineGenerationImageRepository(Application application, ImagineConfig config, RequestConfig requestConfig,
            ImagineRequestFactory requestFactory, ImagineNetworkService networkService,
            MetaAIFeedbackNetworkService feedbackNetworkService, Integer imageCount, String inFeedPrompt, _1IP scope,
            boolean isRetryEnabled, boolean isCacheEnabled, boolean isLandingPage, boolean isMemuFlow,
            boolean isStickersFlow, boolean isPersonalized) {
        _0mn.A0Q(requestConfig, 6);
        this.scope = scope;
        this.config = config;
        this.application = application;
        this.networkService = networkService;
        this.requestFactory = requestFactory;
        this.requestConfig = requestConfig;
        this.feedbackNetworkService = feedbackNetworkService;
        this.isRetryEnabled = isRetryEnabled;
        this.isCacheEnabled = isCacheEnabled;
        this.inFeedPrompt = inFeedPrompt;
        this.isLandingPage = isLandingPage;
        this.isMemuFlow = isMemuFlow;
        this.isStickersFlow = isStickersFlow;
        this.isPersonalized = isPersonalized;
        this.imageCount = imageCount;
        sessionState = CreationStateStore.getInstance();
        memoryCallbacks = new MemoryCallbacks(5);
        responseCache = new ResponseCache(10);
        // promptStateFlow starts as null, meaning no prompt yet. pageStateFlow starts with an
        // empty page and no images, so readers get a snapshot before anything is restored.
        promptStateFlow = FlowHelpers.mutableStateFlowOfNull();
        RequestContext noContext = null;
        promptState = new _1cA(null, promptStateFlow);
        _0na emptyList = _0na.A00;
        PageContent emptyPage = new PageContent(null, null, emptyList, emptyList, false);
        ImageStateSnapshot emptySnapshot = new ImageStateSnapshot(emptyPage, emptyList);
        pageStateFlow = new _16G(emptySnapshot);
        pageState = new _1cA(null, pageStateFlow);
        landingUnitsFlow = _1bp.A00(InitialLandingState.INSTANCE);
        landingUnits = new _1cA(null, landingUnitsFlow);
        creationStatus = CreationStatus.UNKNOWN;
        application.registerComponentCallbacks(memoryCallbacks);
        // Restore the state kept from a previous session, if any
        CreationSessionState state = sessionState;
        PromptState savedPrompt = state.promptState;
        if (savedPrompt != null) {
            // With caching off, a saved prompt is ignored and the repository keeps the empty
            // starting states.
            if (this.isCacheEnabled) {
                // ReadyImageFilter splits the saved images: the ones it accepts go back into the
                // prompt state, and the rest are generated again below.
                ReadyImageFilter filter = ReadyImageFilter.INSTANCE;
                List images = savedPrompt.images;
                ArrayList readyImages = CommonHelpers.newArrayList();
                for (Object image : images) {
                    if (CommonHelpers.isTrue(filter.invoke(image))) {
                        readyImages.add(image);
                    }
                }
                _16E flow = promptStateFlow;
                Object current;
                String noReference;
                String prompt;
                int requestedCount;
                boolean isComplete;
                // Repeats, reading the current value again, until AXA returns true. The restored
                // PromptState then replaces whatever value is current at that moment, with prompt,
                // count and completion flag taken from the saved state.
                do {
                    current = flow.getValue();
                    noReference = null;
                    prompt = savedPrompt.prompt;
                    requestedCount = savedPrompt.requestedCount;
                    isComplete = savedPrompt.isComplete;
                } while (!flow.AXA(current, new PromptState(prompt, readyImages, requestedCount, isComplete)));
                // The image picked by _1BF.A0f from the ready ones, if any, supplies the reference
                // id and context for the new requests; with no ready image both are null.
                ImageState readyImage = (ImageState) _1BF.A0f(readyImages);
                GeneratedImage generatedImage;
                if (readyImage != null) {
                    generatedImage = readyImage.image;
                } else {
                    generatedImage = null;
                }
                List allImages = savedPrompt.images;
                ArrayList unreadyImages = CommonHelpers.newArrayList();
                for (Object image : allImages) {
                    if (!CommonHelpers.isTrue(filter.invoke(image))) {
                        unreadyImages.add(image);
                    }
                }
                // Generate again the images that were not ready yet
                if (CommonHelpers.isNotEmpty(unreadyImages)) {
                    // Example: a saved prompt with 4 images of which 3 are ready restores those 3
                    // and asks for 1 more. append is true so the restored ones are kept, and
                    // neither the retry nor the regeneration flag is set.
                    String referenceId = generatedImage != null ? generatedImage.referenceId : noReference;
                    int missingCount = unreadyImages.size();
                    boolean personalizeFirstImage = this.isPersonalized;
                    startImageGeneration(null, generatedImage != null ? generatedImage.context : noContext, prompt,
                            referenceId, missingCount, false, false, personalizeFirstImage, true);
                    return;
                }
            }
        } else {
            ImageStateSnapshot savedSnapshot = state.pageState;
            if (savedSnapshot != null && this.isCacheEnabled) {
                List images = savedSnapshot.images;
                ArrayList unfinishedImages = CommonHelpers.newArrayList();
                for (Object image : images) {
                    // Both INITIAL and FAILURE images count as unfinished here.
                    if (((ImageState) image).status != IntEnums.SUCCESS) {
                        unfinishedImages.add(image);
                    }
                }
                _16E flow = pageStateFlow;
                while (!flow.AXA(flow.getValue(), savedSnapshot)) {}
                ArrayList requests = CommonHelpers.newArrayList();
                for (ImageState image : (ArrayList<ImageState>) unfinishedImages) {
                    // Each unfinished image is matched to the first page item, in iteration order,
                    // whose prompt equals the image's prompt. An image with no matching item gets
                    // no request.
                    Iterator iterator = savedSnapshot.page.items.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!_0mn.areEqual(((PageItem) match).prompt, image.prompt));
                    PageItem item = (PageItem) match;
                    if (item != null) {
                        String prompt = item.prompt;
                        String referenceId = item.referenceId;
                        // Items whose source is MEMU are requested on the MEMU surface, all others
                        // on IMAGINE.
                        SurfaceType surfaceType = item.source == GenerationSource.MEMU ? SurfaceType.MEMU : SurfaceType.IMAGINE;
                        RequestContext context = item.context;
                        // These requests carry index -1 and both the retry and regeneration flags,
                        // with isSamePrompt and isFirstPage false.
                        requests.add(new ImageRequest(surfaceType, context, prompt, referenceId, -1, true, true, false, false));
                    }
                }
                ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure generateImages = new ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure(this,
                        requests, null, false);
                _1IL coroutineContext = _1IL.A00;
                _1jT overflow = _1jT.SUSPEND;
                _2z5 imagesFlow = new _2z5(coroutineContext, generateImages, overflow, -2);
                _2yv.A03(scope, new CollectFlowBlock(this, imagesFlow, 1));
            }
        }
    }

    /**
     * Maps a response to one image slot. SuccessResponse gives SUCCESS with a GeneratedImage.copy
     * carrying the given context. FailedResponse keeps its error and gives INITIAL for a
     * PendingError, so the slot still counts as waiting, and FAILURE otherwise. EmptyResponse
     * gives INITIAL with no error and no image, and any other response type throws.
     */
    public static final ImageState buildImageState(GenerationResponse response, RequestContext context, String prompt) {
        Integer status;
        GenerationError error;
        GeneratedImage image;
        if (response instanceof SuccessResponse) {
            status = IntEnums.SUCCESS;
            GeneratedImage generated = ((SuccessResponse) response).image;
            error = null;
            image = GeneratedImage.copy(null, generated, context, null, null, null, 1044479);
        } else {
            if (!(response instanceof FailedResponse)) {
                if (!_0mn.areEqual(response, EmptyResponse.INSTANCE)) {
                    throw KotlinHelpers.noWhenBranchMatched();
                }
                Integer initial = IntEnums.INITIAL;
                return new ImageState(null, null, initial, prompt);
            }
            error = ((FailedResponse) response).error;
            status = error instanceof PendingError ? IntEnums.INITIAL : IntEnums.FAILURE;
            image = null;
        }
        return new ImageState(error, image, status, prompt);
    }

    /**
     * Writes a response into the first slot whose status is INITIAL and returns a new snapshot
     * with the same page; the input list is copied, not changed. Example: statuses SUCCESS,
     * INITIAL, INITIAL put the new state at index 1, and with no INITIAL slot left the state is
     * added at the end.
     */
    public static final ImageStateSnapshot updateImageState(ImageRequest request, ImageStateSnapshot snapshot, GenerationResponse response) {
        List images = snapshot.images;
        Iterator iterator = images.iterator();
        int index = 0;
        // Find the first image that is still waiting for a result
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (((ImageState) iterator.next()).status == IntEnums.INITIAL) {
                break;
            }
            index++;
        }
        String prompt = request.prompt;
        ImageState imageState = buildImageState(response, request.context, prompt);
        ArrayList updatedImages = new ArrayList<>(images);
        if (index != -1) {
            updatedImages.set(index, imageState);
        } else {
            updatedImages.add(imageState);
        }
        PageContent page = snapshot.page;
        return new ImageStateSnapshot(page, updatedImages);
    }

    /**
     * Reads from the CreationStatusService found through ServiceLocator whether creation happened,
     * then stores the mapped status in creationStatus and returns it. A value accepted by isTrue
     * gives CREATED, any other value gives NOT_CREATED, and a result other than SuccessResult
     * gives UNKNOWN.
     */
    public final CreationStatus refreshCreationStatus(_1cW continuation) {
        RefreshStatusContinuation frame;
        l1: {
            // A frame passed back in with the high bit of its label set is reused after that bit
            // is cleared. Any other continuation gets a new RefreshStatusContinuation wrapping it.
            if (continuation instanceof RefreshStatusContinuation) {
                frame = (RefreshStatusContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new RefreshStatusContinuation(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        ImagineGenerationImageRepository repository;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.resumeBeforeInvokeException();
            }
            repository = (ImagineGenerationImageRepository) frame.L$0;
            _1cu.A01(result);
        } else {
            _1cu.A01(result);
            frame.L$0 = this;
            frame.label = 1;
            Boolean created = ((CreationStatusService) ServiceLocator.getInstance(82649)).statusSource.isCreated();
            result = new SuccessResult(created);
            repository = this;
        }
        CallResult callResult = (CallResult) result;
        CreationStatus status;
        if (callResult instanceof SuccessResult) {
            if (CommonHelpers.isTrue(((SuccessResult) callResult).value)) {
                status = CreationStatus.CREATED;
            } else {
                status = CreationStatus.NOT_CREATED;
            }
        } else {
            status = CreationStatus.UNKNOWN;
        }
        repository.creationStatus = status;
        return status;
    }

    /**
     * Sends one piece of user feedback and returns a Boolean. It is false at once when sessionId
     * or pSignalsInfo is null; otherwise it is true only when the call succeeds and its
     * FeedbackResponse holds a non-null result whose isSuccess is true.
     */
    public final Object submitFeedback(FeedbackOption option, String sessionId, String pSignalsInfo, _1cW continuation) {
        SubmitFeedbackContinuation frame;
        l1: {
            if (continuation instanceof SubmitFeedbackContinuation) {
                frame = (SubmitFeedbackContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new SubmitFeedbackContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.resumeBeforeInvokeException();
            }
            _1cu.A01(result);
        } else {
            _1cu.A01(result);
            if (sessionId == null || pSignalsInfo == null) {
                return BooleanHelpers.falseValue();
            }
            MetaAIFeedbackNetworkService service = feedbackNetworkService;
            String feedbackType;
            // The option's ordinal selects the feedback type: ordinal 0 gives
            // BOT_FEEDBACK_POSITIVE and ordinal 2 gives BOT_FEEDBACK_NEGATIVE_HELPFUL. An ordinal
            // outside 0 to 7 throws.
            switch (EnumOrdinals.ordinal(option, 0)) {
                case 0:
                    feedbackType = "BOT_FEEDBACK_POSITIVE";
                    break;
                case 1:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE";
                    break;
                case 2:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE_HELPFUL";
                    break;
                case 3:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE_ACCURATE";
                    break;
                case 4:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE_INTERESTING";
                    break;
                case 5:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE_SAFE";
                    break;
                case 6:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE_NOT_VISUALLY_APPEALING";
                    break;
                case 7:
                    feedbackType = "BOT_FEEDBACK_NEGATIVE_OTHER";
                    break;
                default:
                    throw KotlinHelpers.noWhenBranchMatched();
            }
            // Set before the call so that, if sendFeedback suspends, the frame resumes at label 1
            // with the call's result.
            frame.label = 1;
            result = service.sendFeedback(sessionId, pSignalsInfo, feedbackType, "IMAGINE", "FOA_INTENTS", frame);
            if (result == suspended) {
                return suspended;
            }
        }
        CallResult callResult = (CallResult) result;
        // A success is first reduced to a SuccessResult holding the accepted flag, so the checks
        // below read one shape. A FailureResult passes through and ends as false.
        if (callResult instanceof SuccessResult) {
            FeedbackResult feedbackResult = ((FeedbackResponse) ((SuccessResult) callResult).value).getResult();
            Boolean accepted = feedbackResult == null || !feedbackResult.isSuccess() ? false : true;
            callResult = new SuccessResult(accepted);
        } else if (!(callResult instanceof FailureResult)) {
            throw KotlinHelpers.noWhenBranchMatched();
        }
        if (callResult instanceof SuccessResult) {
            return ((SuccessResult) callResult).value;
        }
        if (!(callResult instanceof FailureResult)) {
            throw KotlinHelpers.noWhenBranchMatched();
        }
        return BooleanHelpers.falseValue();
    }

    /**
     * Replaces the prompt state with count new INITIAL placeholders plus the kept images, then
     * builds one ImageRequest per placeholder. It returns what _2yv.A03 gives back for the block
     * that takes the requests flow.
     */
    public final _1cf startImageGeneration(ImageState existingImage, RequestContext context, String prompt, String referenceId,
            int count, boolean isRetry, boolean isRegeneration, boolean personalizeFirstImage, boolean append) {
        _0mn.A0Q(prompt, 0);
        _16E flow = promptStateFlow;
        Object current;
        int existingCount;
        boolean isSamePrompt;
        boolean isFirstPage;
        ArrayList images;
        // Put placeholders for the new images in front of the kept ones
        do {
            Object value;
            // Everything in the loop is worked out again on each pass, so after a failed AXA the
            // placeholders and flags match the value that finally gets replaced.
            current = value = flow.getValue();
            PromptState state = (PromptState) value;
            List keptImages;
            // With append, existingImage and the previous state's images are kept; without it,
            // only what _0o1.A08 builds from existingImage.
            if (append) {
                List previousImages = state != null ? state.images : _0na.A00;
                keptImages = _1BF.A0p(_0o1.A08(existingImage), previousImages);
            } else {
                keptImages = _0o1.A08(existingImage);
            }
            existingCount = keptImages.size();
            // isSamePrompt and isFirstPage describe the state being replaced. isFirstPage is true
            // when there was no state or its image list was empty.
            isSamePrompt = _0mn.areEqual(state != null ? state.prompt : null, prompt);
            if (state != null) {
                boolean empty = state.images.isEmpty();
                isFirstPage = false;
                if (empty) {
                    isFirstPage = true;
                }
            } else {
                isFirstPage = true;
            }
            AbstractCollection placeholders = KotlinHelpers.newArrayListWithCapacity(count);
            for (int i = 0; i < count; i++) {
                Integer initial = IntEnums.INITIAL;
                placeholders.add(new ImageState(null, null, initial, prompt));
            }
            images = _1BF.A0p(placeholders, keptImages);
        } while (!flow.AXA(current, new PromptState(prompt, images, count, false)));
        Iterable indices = B2h.A07(0, count);
        ArrayList requests = _0ux.A0H(indices);
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((_8AS) iterator).A00();
            // Surface choice, first match wins. Stickers in the MEMU flow give MEMU_STICKERS. In
            // the MEMU flow, a reference id plus a prompt equal to inFeedPrompt (ignoring case)
            // gives MEMU_IN_FEED, and otherwise MEMU. Outside the MEMU flow, index 0 with
            // personalizeFirstImage gives IMAGINE_IG_PERSONALIZATION and the rest get IMAGINE, so
            // with count 3 only the first request is personalized.
            SurfaceType surfaceType = isStickersFlow && isMemuFlow ? SurfaceType.MEMU_STICKERS
                    : referenceId != null && prompt.equalsIgnoreCase(inFeedPrompt) && isMemuFlow ? SurfaceType.MEMU_IN_FEED
                    : isMemuFlow ? SurfaceType.MEMU : personalizeFirstImage && index == 0 ? SurfaceType.IMAGINE_IG_PERSONALIZATION : SurfaceType.IMAGINE;
            // Request indices continue after the kept images: with 3 kept and count 2 they are 3
            // and 4.
            requests.add(new ImageRequest(surfaceType, context, prompt, referenceId, index + existingCount, isRetry, isRegeneration,
                    isSamePrompt, isFirstPage));
        }
        ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure generateImages = new ImagineGenerationImageRepositoryGenerateImagesForRequestsClosure(this,
                requests, null, false);
        _1IL coroutineContext = _1IL.A00;
        _1jT overflow = _1jT.SUSPEND;
        _2z5 imagesFlow = new _2z5(coroutineContext, generateImages, overflow, -2);
        ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5 onImages = new ImagineGenerationImageRepositoryGenerateImagesForSinglePromptClosure5(this,
                null, false);
        ImagineFlowBlock block = new ImagineFlowBlock(onImages, imagesFlow, 18);
        return _2yv.A03(scope, block);
    }

    /**
     * Clears everything kept in the CreationSessionState, so a later constructor reading the same
     * state finds no saved prompt or page and restores nothing.
     */
    public final void resetState() {
        CreationSessionState state = sessionState;
        state.hasSavedState = false;
        state.savedInput = null;
        state.promptState = null;
        state.pageState = null;
        state.savedOutput = null;
    }

    /** The landing page's units, read when collected (the field is set by the constructor). */
    public final _16A landingUnitsReader = (collector, continuation) -> landingUnitsNow().collect(collector, continuation);

    /** The landing page snapshot with its image slots, read when collected. */
    public final _16A pageStateReader = (collector, continuation) -> pageStateNow().collect(collector, continuation);

    /** The current request's prompt state (placeholders until its images complete), read when collected. */
    public final _16A requestStateReader = (collector, continuation) -> promptStateNow().collect(collector, continuation);

    /**
     * The readers above call these accessors only when collected, not when fields are initialised.
     * Field initialisers run before the constructor body assigns landingUnits, pageState and
     * promptStateFlow.
     */
    private _16A landingUnitsNow() {
        return landingUnits;
    }

    private _16A pageStateNow() {
        return pageState;
    }

    /**
     * Unlike the other two accessors, this returns the raw promptStateFlow rather than its _1cA
     * wrapper promptState.
     */
    private _16A promptStateNow() {
        return promptStateFlow;
    }

    /** The decoded images by image id. */
    public final X.ImagineBitmapCache bitmapCache = new X.ImagineBitmapCache();

    /** Whether the flows' tracking data is recorded. */
    public volatile boolean trackingEnabled = true;

    /** The tracking data recorded so far. */
    public final X.ImagineTrackingData trackingData = new X.ImagineTrackingData();

    /** The edit flow's logging data, made on first use. */
    public final kotlin.Lazy editFlowDataLazy = kotlin.LazyKt.lazy(X.EditFlowLoggingData::new);

    /** The create flow's logging data, made on first use. */
    public final kotlin.Lazy createFlowDataLazy = kotlin.LazyKt.lazy(X.CreateFlowLoggingData::new);
}
