/*
 * Checks that a failure returned by the network service's editImage reaches
 * ImagineEditViewModel.errorMessage through ImagineEditRepository. It also checks that backdrop
 * suggestions requested through the view model end up in the repository's suggestions. Both tests
 * share one anonymous service stub: editImage returns a Failure wrapping the shared EditFailure,
 * fetchBackdropSuggestions returns a Success with two labels, and every other method returns null.
 * The main looper is idled after each step so that posted updates are applied before the values
 * are read.
 */
package com.meta.metaai.imagine.creation.impl.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.EditE2eeParams;
import X.EditFailure;
import X.EditHistoryEntry;
import X.Failure;
import X.GeneratedMedia;
import X.ImageRequest;
import X.ImagineEditConfig;
import X.ImagineEditViewModel;
import X.ImagineSession;
import X.MarkerLogger;
import X.Success;

import android.graphics.Bitmap;

import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository$editImage$1;
import com.meta.metaai.imagine.service.ImagineNetworkService;

import java.util.Arrays;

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

/** A failed edit's error reaches the edit screen's view model. */
@RunWith(RobolectricTestRunner.class)
public class ImagineEditViewModelTest {
    /**
     * The single EditFailure the stub wraps. The first test compares it by identity, so the view
     * model must expose this very object, not a copy or its message.
     */
    private final EditFailure failure = new EditFailure("blocked", false);

    /**
     * Only editImage and fetchBackdropSuggestions answer with a value. A test that reached any
     * other method here would get null back.
     */
    private final ImagineNetworkService service = new ImagineNetworkService() {
        public Object uploadImage(Bitmap bitmap, Continuation c) { return null; }
        public Object fetchSuggestions(String id, Continuation c) { return null; }
        public Object fetchEditSuggestions(EditE2eeParams p, String url, Continuation c) { return null; }
        public Object editImage(GeneratedMedia m, String prompt, Continuation c, boolean a, boolean b) { return new Failure(failure); }
        public Object animateImage(ImagineSession s, GeneratedMedia m, Continuation c) { return null; }
        public Object editBackdrop(GeneratedMedia m, String prompt, Continuation c, boolean a) { return null; }
        public Object fetchBackdropSuggestions(Continuation c, int count) { return new Success(Arrays.asList("beach", "city")); }
        public Object regenerateImage(X.ImagineEditContext x, X.ImagineMedia m, X.ImagineMedia p, Continuation c) { return null; }
        public Object generateImage(ImageRequest request, String eventId, boolean second, Continuation c) { return null; }
    };

    @Test
    public void failedEditIsShownByTheViewModel() throws Exception {
        // This repository gets a null scope. The edit is driven by running its editImage coroutine
        // body directly under runBlocking instead.
        ImagineEditRepository repository = new ImagineEditRepository(RuntimeEnvironment.getApplication(), new ImagineEditConfig(),
                new MarkerLogger(), new ImagineSession("s1"), service, null, () -> false, (X.CoroutineScope) null, false, false);
        ImagineEditViewModel viewModel = new ImagineEditViewModel(repository);
        ShadowLooper.idleMainLooper();
        // The error starts empty, so a non-null value later can only come from the failed edit.
        assertNull(viewModel.errorMessage.getValue());

        GeneratedMedia original = new GeneratedMedia("https://x/1.jpg", "https://x/1.jpg", "https://x/1.jpg", null, null);
        // The edit runs against media already pushed into the repository's history as an entry.
        repository.pushMedia(new EditHistoryEntry(null, original, null, null, false, false), null);
        // Runs the repository's editImage body synchronously with the prompt "bad". The stub
        // answers it with Failure(failure).
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new ImagineEditRepository$editImage$1(repository, original, "bad", null, false, false));
        ShadowLooper.idleMainLooper();

        // After idling, the view model holds the exact EditFailure instance the stub returned.
        assertSame(failure, viewModel.errorMessage.getValue());
    }

    @Test
    public void backdropSuggestionsAreFetchedForTheScreen() {
        ImagineEditRepository repository = new ImagineEditRepository(RuntimeEnvironment.getApplication(), new ImagineEditConfig(),
                new MarkerLogger(), new ImagineSession("s1"), service, null, () -> false,
                (X.CoroutineScope) X.CoroutineScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain())), false, false);
        ImagineEditViewModel viewModel = new ImagineEditViewModel(repository);

        viewModel.fetchEditBackdropSuggestions();
        ShadowLooper.idleMainLooper();

        // The stub's two labels appear in the same order: beach, then city.
        assertEquals(Arrays.asList("beach", "city"), repository.suggestions.getValue());
    }
}
