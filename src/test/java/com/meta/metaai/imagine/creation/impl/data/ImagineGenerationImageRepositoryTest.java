package com.meta.metaai.imagine.creation.impl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.EditE2eeParams;
import X.FailedResponse;
import X.FeedbackResponse;
import X.FeedbackResult;
import X.FeedbackSource;
import X.GeneratedImage;
import X.GeneratedMedia;
import X.GenerationError;
import X.ImageRequest;
import X.ImageState;
import X.ImagineConfig;
import X.ImagineRequestFactory;
import X.ImagineSession;
import X.IntEnums;
import X.PromptState;
import X.RequestConfig;
import X.SuccessResponse;
import X.SuccessResult;
import X._1IP;

import android.graphics.Bitmap;

import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A prompt's images are asked for one request each and fill the prompt's slots as they come. */
@RunWith(RobolectricTestRunner.class)
public class ImagineGenerationImageRepositoryTest {
    /** Requests at these indexes fail. */
    private final List<Integer> failing = new ArrayList<>();

    /**
     * Only generateImage has behaviour. Every other call returns null.
     */
    private final ImagineNetworkService service = new ImagineNetworkService() {
        public Object uploadImage(Bitmap bitmap, Continuation c) { return null; }
        public Object fetchSuggestions(String id, Continuation c) { return null; }
        public Object fetchEditSuggestions(EditE2eeParams p, String url, Continuation c) { return null; }
        public Object editImage(GeneratedMedia m, String prompt, Continuation c, boolean a, boolean b) { return null; }
        public Object animateImage(ImagineSession s, GeneratedMedia m, Continuation c) { return null; }
        public Object editBackdrop(GeneratedMedia m, String prompt, Continuation c, boolean a) { return null; }
        public Object fetchBackdropSuggestions(Continuation c, int count) { return null; }
        public Object regenerateImage(X.ImagineEditContext x, X.ImagineMedia m, X.ImagineMedia p, Continuation c) { return null; }
        public Object generateImage(ImageRequest request, String eventId, boolean second, Continuation c) {
            // request.index decides the outcome. With failing = [1], index 1 fails and indexes 0
            // and 2 succeed.
            if (failing.contains(request.index)) {
                return new FailedResponse(new GenerationError("blocked"));
            }
            return new SuccessResponse(new GeneratedImage("id" + request.index, "https://x/" + request.prompt + "/" + request.index, null, null));
        }
    };

    private ImagineGenerationImageRepository repository() {
        // A main-dispatcher scope, so anything the repository launches runs only when the main
        // looper is drained.
        _1IP scope = (_1IP) X.CoroutineScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        // The feedback sender always returns a successful result, so a false from submitFeedback
        // can only come from the repository's own checks on its arguments.
        return new ImagineGenerationImageRepository(RuntimeEnvironment.getApplication(), new ImagineConfig(), new RequestConfig(),
                new ImagineRequestFactory(), service, (sessionId, signals, type, surface, entry, c) ->
                        new SuccessResult(new FeedbackResponse(new FeedbackResult(true))),
                3, null, scope, false, false, false, false, false, false);
    }

    @Test
    public void promptImagesFillTheirSlots() {
        // Marking index 1 as failing makes the expected slot statuses SUCCESS, FAILURE, SUCCESS.
        failing.add(1);
        ImagineGenerationImageRepository repository = repository();

        // The 3 here yields requests for indexes 0, 1 and 2, and the test expects three slots.
        repository.startImageGeneration(null, null, "fox", null, 3, false, false, false, false);
        ShadowLooper.idleMainLooper();

        PromptState prompt = (PromptState) repository.promptState.getValue();
        assertEquals("fox", prompt.prompt);
        // The prompt counts as complete even though one slot failed, so a failed slot counts as
        // finished.
        assertTrue(prompt.isComplete);
        assertEquals(3, prompt.images.size());
        ImageState first = (ImageState) prompt.images.get(0);
        assertSame(IntEnums.SUCCESS, first.status);
        assertEquals("https://x/fox/0", first.image.url);
        assertSame(IntEnums.FAILURE, ((ImageState) prompt.images.get(1)).status);
        assertSame(IntEnums.SUCCESS, ((ImageState) prompt.images.get(2)).status);
    }

    @Test
    public void feedbackNeedsBothIds() throws Exception {
        ImagineGenerationImageRepository repository = repository();
        // submitFeedback is a suspend call, so it runs inside runBlocking, and its Boolean result
        // is returned as sent.
        Object sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.submitFeedback(FeedbackSource.NEGATIVE_SAFE, "s1", "p1", (X._1cW) X.SuspendLambda.handle(c)));
        assertEquals(Boolean.TRUE, sent);
        // A null session id gives false even though the sender always reports success. The second
        // id alone is not enough.
        Object notSent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.submitFeedback(FeedbackSource.POSITIVE, null, "p1", (X._1cW) X.SuspendLambda.handle(c)));
        assertFalse((Boolean) notSent);
    }
}
