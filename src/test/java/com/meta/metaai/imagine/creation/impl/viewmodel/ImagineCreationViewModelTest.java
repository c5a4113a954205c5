/*
 * Checks the creation view model on top of a generation repository. A prompt sent on actionFlow
 * yields a complete prompt state with 2 images and an idle state. A prompt whose requests all fail
 * puts an error that mentions the prompt on the error manager. The landing and page flows start at
 * their initial values, and requestInFlight is false once a prompt has finished. All work runs on
 * a main-dispatcher scope and advances only when the main looper is drained.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.CreationState;
import X.EditE2eeParams;
import X.ErrorMessage;
import X.FailedResponse;
import X.GeneratedImage;
import X.GeneratedMedia;
import X.GenerationError;
import X.ImageRequest;
import X.ImageStateSnapshot;
import X.ImagineConfig;
import X.ImagineCreationViewModel;
import X.ImagineRequestFactory;
import X.ImagineSession;
import X.InitialLandingState;
import X.PromptState;
import X.RequestConfig;
import X.SuccessResponse;
import X._1IP;

import android.graphics.Bitmap;

import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.service.ImagineNetworkService;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A prompt the screen submits comes back as the screen's images; a prompt whose images all fail shows an error. */
@RunWith(RobolectricTestRunner.class)
public class ImagineCreationViewModelTest {
    /**
     * Read on every generateImage call. While it is true, every request fails.
     */
    private boolean fail;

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
            // Each successful image gets a URL ending in its request index.
            return fail ? new FailedResponse(new GenerationError("blocked"))
                    : new SuccessResponse(new GeneratedImage("id", "https://x/" + request.index, null, null));
        }
    };

    private ImagineCreationViewModel viewModel() {
        _1IP scope = (_1IP) X.CoroutineScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        // The images.size() of 2 asserted below matches the 2 passed here.
        ImagineGenerationImageRepository repository = new ImagineGenerationImageRepository(RuntimeEnvironment.getApplication(),
                new ImagineConfig(), new RequestConfig(), new ImagineRequestFactory(), service, null, 2, null, scope,
                false, false, false, false, false, false);
        return new ImagineCreationViewModel(repository);
    }

    @Test
    public void submittedPromptIsShownAsImages() {
        ImagineCreationViewModel viewModel = viewModel();
        // Runs the view model's startup coroutines before a prompt is sent.
        ShadowLooper.idleMainLooper();

        // trySend does not suspend. The prompt is processed only when the next drain runs the
        // collectors.
        viewModel.actionFlow.trySend("a red fox");
        ShadowLooper.idleMainLooper();

        PromptState prompt = (PromptState) viewModel.images.getValue();
        assertEquals("a red fox", prompt.prompt);
        assertEquals(2, prompt.images.size());
        assertTrue(prompt.isComplete);
        // Once the prompt is complete, the screen state is back to IDLE.
        assertSame(CreationState.IDLE, viewModel.state.getValue());
    }

    @Test
    public void promptWhoseImagesAllFailShowsAnError() {
        // Set before the prompt is sent, so both of its requests fail.
        fail = true;
        ImagineCreationViewModel viewModel = viewModel();
        ShadowLooper.idleMainLooper();

        viewModel.actionFlow.trySend("a red fox");
        ShadowLooper.idleMainLooper();

        ErrorMessage shown = viewModel.errorMessages.stateFlow.getValue();
        // String.valueOf turns a null text into "null", so a missing text fails the assertion
        // instead of throwing.
        assertTrue(String.valueOf(shown.text).contains("a red fox"));
    }

    @Test
    public void landingPageAndRequestStateReachTheScreen() {
        ImagineCreationViewModel viewModel = viewModel();
        ShadowLooper.idleMainLooper();

        // Both values are checked before any prompt: the landing state is the initial instance and
        // the page snapshot has no images.
        assertSame(InitialLandingState.INSTANCE, viewModel.landingUnits.getValue());
        assertTrue(((ImageStateSnapshot) viewModel.pageSnapshot.getValue()).images.isEmpty());

        viewModel.actionFlow.trySend("a red fox");
        ShadowLooper.idleMainLooper();

        // After the prompt finishes, no request is reported as in flight.
        assertFalse((Boolean) viewModel.requestInFlight.getValue());
    }
}
